/*
 * Shows the About page as a fragment. onCreateView inflates the binding. onViewCreated asks for
 * option-menu callbacks and turns on the toolbar's up arrow with an empty title.
 * onOptionsItemSelected turns that arrow into a navigate-up, and onDestroyView releases the
 * binding. The binding exists only between onCreateView and onDestroyView.
 */
package com.briletor.zhouyi.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briletor.zhouyi.databinding.FragmentAboutBinding

/**
 * Fragment activity for About page; fragment_about shows about_about_text.
 */
class AboutFragment : Fragment() {
    /**
     * Nullable backing field, so the view tree can be released while the fragment object itself
     * outlives it.
     */
    private var _binding: FragmentAboutBinding? = null
    /**
     * Only valid once onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Display back arrow button in toolbar
        setHasOptionsMenu(true)

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // Back to previous page on click of back button
                this.findNavController().navigateUp()
                // Returning true marks the up click as handled, so it is not passed on to the
                // default handling below.
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the destroyed view tree be collected; reading binding after this throws.
        _binding = null
    }
}
