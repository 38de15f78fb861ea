/*
 * Builds the Help page as one block of text. Seven localized titles and seven texts are read and
 * paired by index. HelpService.displayContents turns the pairs into the text shown in a single
 * TextView. The toolbar shows an up arrow, and that arrow pops back through the navigation
 * controller.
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
import com.briletor.zhouyi.R
import com.briletor.zhouyi.databinding.FragmentHelpBinding
import com.briletor.zhouyi.domain.service.HelpService
import com.briletor.zhouyi.domain.utils.LocalisedStrings

/**
 * Fragment activity for Help page
 */
class HelpFragment : Fragment() {
    private val TAG = "HelpFragment"

    private var _binding: FragmentHelpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHelpBinding.inflate(inflater, container, false)

        val root: View = binding.root

        // Display help contents
        val title = mutableListOf(
            LocalisedStrings(requireContext()).getValue(R.string.help_help_1_title),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_2_title),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_3_title),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_4_title),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_5_title),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_6_title),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_7_title)
        )

        // Must stay index-aligned with the titles list. Texts 2, 3 and 5 hold the two characters
        // backslash and n, and these are turned into real line breaks; the other texts are used as
        // they come.
        val contents = mutableListOf(
            LocalisedStrings(requireContext()).getValue(R.string.help_help_1_text),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_2_text).replace("\\n", "\n"),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_3_text).replace("\\n", "\n"),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_4_text),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_5_text).replace("\\n", "\n"),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_6_text),
            LocalisedStrings(requireContext()).getValue(R.string.help_help_7_text)
        )

        // Display contents in TextView
        binding.helpTextView.text = HelpService.displayContents(resources, title, contents)

        return root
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
            // android.R.id.home is the id the toolbar's up arrow reports.
            android.R.id.home -> {
                // Back to previous page on click of back button
                this.findNavController().navigateUp()
                return true
            }
        }

        // Any other item is left to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view alive.
        _binding = null
    }
}
