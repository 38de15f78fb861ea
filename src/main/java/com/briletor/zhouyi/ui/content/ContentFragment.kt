/*
 * Displays one content item. onCreateView reads a content_uri argument, loads the JSON through
 * ContentRepository, fills title and author from its info object, renders the paragraphs into the
 * body view and logs a view event. onViewCreated, which runs afterwards, turns on the action bar's
 * up arrow with a blank title, and onOptionsItemSelected turns that home press into a navigate-up.
 * The binding is created in onCreateView and cleared in onDestroyView.
 */
package com.briletor.zhouyi.ui.content

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.briletor.zhouyi.databinding.FragmentContentBinding
import com.briletor.zhouyi.domain.persistence.json.ContentRepository
import com.briletor.zhouyi.domain.service.ContentListService
import com.briletor.zhouyi.domain.service.ContentService
import com.briletor.zhouyi.domain.utils.EventService
import com.google.firebase.analytics.FirebaseAnalytics

class ContentFragment : Fragment() {

    private var _binding: FragmentContentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private val TAG = "ContentFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, the fragment's onOptionsItemSelected is not called for the home button.
        setHasOptionsMenu(true)
        val toolbar =
           (requireActivity() as AppCompatActivity).supportActionBar
        toolbar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setTitle("")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp();
                return true;
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val application = requireActivity().application;

        _binding = FragmentContentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Same key that ContentChapterItemListener puts in the navigation bundle.
        val contentUri: String = arguments?.getString("content_uri") ?: "";
        Log.i(TAG, "content_uri: $contentUri");

        val content = ContentRepository(application).getContent(contentUri);

        // getJSONObject and getString throw JSONException if info, title or author is missing.
        binding.contentTitleTextView.text = content.getJSONObject("info").getString("title");
        binding.contentAuthorTextView.text = content.getJSONObject("info").getString("author");

        // The body comes from the paragraph list that ContentListService extracts from the loaded
        // content.
        val paragraphList = ContentListService.getContentParagraphListFromList(content);

        binding.contentBodyTextView.text = ContentService.displayContents(resources, paragraphList);

        // Firebase event logging.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        val eventService = EventService(firebaseAnalytics)
        eventService.logViewZhuanContent()

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling it lets the destroyed views be garbage collected while the fragment lives on.
        _binding = null
    }
}
