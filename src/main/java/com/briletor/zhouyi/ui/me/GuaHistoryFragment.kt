package com.briletor.zhouyi.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.briletor.zhouyi.R
import com.briletor.zhouyi.databinding.FragmentGuaHistoryBinding
import com.briletor.zhouyi.domain.model.GuaHistory
import com.briletor.zhouyi.domain.persistence.db.GuaHistoryRepository
import com.briletor.zhouyi.domain.utils.EventService
import com.briletor.zhouyi.ui.component.DividerItemDecorator
import com.briletor.zhouyi.ui.component.OnItemClickListener
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Fragment Activity for Gua History page
 */
class GuaHistoryFragment : Fragment(), OnItemClickListener {
    private val TAG = "GuaHistoryFragment"

    private var _binding: FragmentGuaHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if the view is reached
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Read once per view creation and shared with the adapter, so onItemClick indexes the rows
     * that remain after deletions with the position the adapter reports.
     */
    private lateinit var guaHistoryList: MutableList<GuaHistory>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Required so onOptionsItemSelected receives the toolbar's home (back arrow) click.
        setHasOptionsMenu(true)

        _binding = FragmentGuaHistoryBinding.inflate(inflater, container, false)

        val root: View = binding.root

        // Display list of Gua History
        guaHistoryList = GuaHistoryRepository.getGuaHistoryList(requireContext()).toMutableList()

        // The adapter removes deleted rows from this same list.
        val adapter = GuaHistoryAdapter(guaHistoryList, this, requireContext())
        binding.guaHistoryRecyclerView.adapter = adapter
        binding.guaHistoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        val swipeHandler = GuaHistorySwipeToDeleteCallback(requireContext(), adapter)
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        // Attaching the helper enables the left-swipe delete gesture defined in the callback.
        itemTouchHelper.attachToRecyclerView(binding.guaHistoryRecyclerView)

        // Add seperator line for each item
        binding.guaHistoryRecyclerView.addItemDecoration(DividerItemDecorator(requireContext()))

        // Log event
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        EventService(firebaseAnalytics).logViewHistory()

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Display back arrow button in toolbar
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // Back to previous page on click of back button
                this.findNavController().navigateUp()
                // Returning true consumes the click so the activity does not also handle it.
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the destroyed view is not retained; binding throws from here until
        // the next onCreateView.
        _binding = null
    }

    override fun onItemClick(position: Int) {
        // Display Gua information of the selected item
        val historyId = guaHistoryList[position].historyId ?: return
        val bundle = Bundle().apply {
            putInt("historyId", historyId)
        }

        this.findNavController().navigate(R.id.navigation_gua_result, bundle)
    }
}
