/*
 * Builds the settings screen. When the view is created, it inflates the binding and connects a
 * Traditional Chinese switch and a spinner of explanation options to one SettingsService. When the
 * view is set up, it turns on the action bar's up button, and onOptionsItemSelected turns a press
 * on it into navigateUp. The binding is held only between onCreateView and onDestroyView.
 */
package com.briletor.zhouyi.ui.me

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briletor.zhouyi.R
import com.briletor.zhouyi.databinding.FragmentSettingsBinding
import com.briletor.zhouyi.domain.model.GuaExplainOption
import com.briletor.zhouyi.domain.service.LanguageService
import com.briletor.zhouyi.domain.service.SettingsService
import com.briletor.zhouyi.domain.utils.LocalisedStrings

class SettingsFragment : Fragment() {

    /**
     * Only the up button is handled here, and the event is consumed after navigating back; any
     * other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private val TAG = "SettingsFragment"

    private var _binding: FragmentSettingsBinding? = null

    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Both setup calls share this one SettingsService, so the switch and the spinner read and
        // write through the same instance.
        val settingsService = SettingsService(context!!)

        setLanguageOption(settingsService, LanguageService(context!!))
        setGuaExplainOption(settingsService)

        return root
    }

    private fun setGuaExplainOption(settingsService: SettingsService) {
        val settingsGuaExplainSelectSpinner = binding.settingsGuaExplainSelectSpinner
        // The list keeps the map's iteration order. The adapter and selectedIndex are both built
        // from this one list, so their positions line up.
        val guaExplainOptions = GuaExplainOption.GUA_EXPLAIN_OPTIONS.entries.map { (key, value) -> key to value }

        val currentGuaExplainOption = settingsService.getGuaExplainOption()!!

        // indexOfFirst gives -1 when the stored option matches no key.
        val selectedIndex = guaExplainOptions.indexOfFirst {it.first == currentGuaExplainOption }

        Log.d(TAG, "currentGuaExplainOption: $currentGuaExplainOption, selectedIndex: $selectedIndex")

        // Set the adapter for the spinner
        settingsGuaExplainSelectSpinner.adapter =
                GuaExplainOptionsAdapter(context!!, guaExplainOptions.toMutableList())

        // Set the listener for spinner item selection
        settingsGuaExplainSelectSpinner.onItemSelectedListener =
                GuaExplainSelectedListener(settingsService, context!!)

        // This is applied after the adapter is set, because the index refers to positions in that
        // adapter's list.
        settingsGuaExplainSelectSpinner.setSelection(selectedIndex)
    }

    private fun setLanguageOption(settingsService: SettingsService, languageService: LanguageService) {

        // The stored state is set before the listener is attached, so this first assignment does
        // not write the setting back or show the toast.
        binding.isTraditionalChineseSwitch.isChecked = settingsService.isTraditionalChineseSelected()

        binding.isTraditionalChineseSwitch.setOnCheckedChangeListener {
            _, isChecked ->

            settingsService.setTraditionalChinese(selected = isChecked)

            // The new choice is saved first and then handed to LanguageService with this
            // fragment's resources; the confirmation text is looked up only after that.
            languageService.setCurrentLanguage(isTraditionalChinese = isChecked, resources = resources)
            showToast(LocalisedStrings(context!!).getValue(R.string.settings_language_updated))
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enable the options menu
        setHasOptionsMenu(true)

        val activity = requireActivity() as AppCompatActivity

        // Enable the up button and set the title
        val actionBar = activity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is blank so the bar shows only the up arrow.
        actionBar?.title = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment itself
        // stays alive.
        _binding = null
    }
}
