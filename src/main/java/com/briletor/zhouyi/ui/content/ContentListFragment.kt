/*
 * Shows the entries from ContentRepository in a two-column grid and, when one is tapped, opens a
 * dialog listing that entry's groups. onCreateView loads the list into contentList and hands it to
 * ContentListAdapter with this fragment as click listener. onItemClick later indexes the same
 * contentList by adapter position, so both must stay in the same order. Taps in the dialog go to
 * ContentChapterItemListener, which gets the entry, the nav controller and the dialog.
 */
package com.briletor.zhouyi.ui.content

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briletor.zhouyi.R
import com.briletor.zhouyi.databinding.FragmentContentListBinding
import com.briletor.zhouyi.domain.persistence.json.ContentRepository
import com.briletor.zhouyi.ui.component.DividerItemDecorator
import com.briletor.zhouyi.ui.component.OnItemClickListener
import org.json.JSONArray
import org.json.JSONObject

class ContentListFragment : Fragment(),
    OnItemClickListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * span throws.
     */
    private var _binding: FragmentContentListBinding? = null
    private val binding get() = _binding!!
    private lateinit var recyclerView: RecyclerView
    private val TAG = "ContentListFragment"
    private lateinit var contentList: List<JSONObject>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        // The list screen hides the up arrow and clears the action bar title.
        actionBar?.setDisplayHomeAsUpEnabled(false)
        actionBar?.title = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val app = requireActivity().application
        _binding = FragmentContentListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        this.recyclerView = root.findViewById(R.id.contentListRecyclerView)
        this.recyclerView.layoutManager = GridLayoutManager(this.context, 2)
        // contentList is lateinit and first set here, so onItemClick depends on onCreateView
        // having run.
        this.contentList = ContentRepository(app).getContentList()
        val adapter = ContentListAdapter(this.contentList, this)
        this.recyclerView.adapter = adapter
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(position: Int) {
        val content = this.contentList[position]
        val dialog = Dialog(this.context!!)
        dialog.setContentView(R.layout.panel_content_chapters)
        dialog.setCanceledOnTouchOutside(true)
        val recyclerView: RecyclerView = dialog.findViewById(R.id.contentChaptersRecyclerView)
        // The "groups" value is read as a string and parsed as a JSON array; getString throws
        // JSONException if the key is absent, and an empty array gives an empty chapter list.
        val groupsInArr = JSONArray(content.getString("groups"))
        val groups = arrayListOf<JSONObject>()
        for (i in 0 until groupsInArr.length()) {
            val item = groupsInArr.getJSONObject(i)
            groups.add(item)
        }
        val itemListener = ContentChapterItemListener(content, findNavController(), dialog)
        val adapter = ContentChapterAdapter(groups, itemListener)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this.context)
        recyclerView.addItemDecoration(DividerItemDecorator(this.context!!))
        // Width and height set here are overwritten by the WRAP_CONTENT attributes below, so the
        // dialog ends up sized to its content and centered, over a transparent window background.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = dialog.window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Uses the AppCompat dialog animation for showing and hiding.
        layoutParams?.windowAnimations = androidx.appcompat.R.style.Animation_AppCompat_Dialog
        dialog.window?.attributes = layoutParams
        dialog.show()
    }
}
