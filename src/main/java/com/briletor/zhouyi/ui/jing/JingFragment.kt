/*
 * Lists all hexagrams and opens the detail screen for the one that is tapped. onCreateView loads
 * the list from GuaRepository and keeps it in guaList. It gives that same list to JingAdapter,
 * with this fragment as the click listener, so onItemClick can index it with the adapter position.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.briletor.zhouyi.ui.jing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briletor.zhouyi.R
import com.briletor.zhouyi.databinding.FragmentJingBinding
import com.briletor.zhouyi.domain.persistence.json.GuaRepository
import com.briletor.zhouyi.ui.component.DividerItemDecorator
import com.briletor.zhouyi.ui.component.OnItemClickListener
import org.json.JSONObject

class JingFragment : Fragment(), OnItemClickListener {
    private var _binding: FragmentJingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var guaList: List<JSONObject>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Both calls are skipped when the activity has no support action bar.
        activity.supportActionBar?.setTitle("")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val app = requireActivity().application
        val repo = GuaRepository(app)

        _binding = FragmentJingBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // load data
        guaList = repo.getGuaList()

        binding.jingListRecyclerView.adapter = JingAdapter(guaList, this)
        binding.jingListRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.jingListRecyclerView.addItemDecoration(DividerItemDecorator(context!!))

        return root
    }

    // when "jingListRecyclerView" item is clicked, go to gua detail interface
    override fun onItemClick(position: Int) {
        val gua = guaList[position]
        val bundle = Bundle()
        // The detail screen receives the hexagram code, and this screen's navigation id under
        // sourceNavigation.
        bundle.putString("guaCode", gua.getString("code"))
        bundle.putInt("sourceNavigation", R.id.navigation_jing)
        findNavController().navigate(R.id.navigation_gua_detail, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself lives on.
        _binding = null
    }
}
