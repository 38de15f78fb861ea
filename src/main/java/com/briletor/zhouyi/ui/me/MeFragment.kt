/*
 * Fills the Me tab from several sources when its view is created. It shows the installed app
 * version from the package manager. It shows the Gua entry for the current lunar month from the
 * JSON repository, with its six line images and a month progress bar. It shows total and today's
 * Gua counts read from the database. Each menu row is wired to a navigation destination. Every
 * display helper writes into the binding, so all of them must run after inflation and before
 * onDestroyView clears the binding.
 */
package com.briletor.zhouyi.ui.me

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briletor.zhouyi.R
import com.briletor.zhouyi.databinding.FragmentMeBinding
import com.briletor.zhouyi.domain.persistence.db.GuaHistoryCountRepository
import com.briletor.zhouyi.domain.persistence.json.GuaRepository
import com.briletor.zhouyi.domain.service.GuaImageDisplayService
import com.briletor.zhouyi.domain.utils.LunarCalendar

/**
 * Fragment Activity for Me page
 */
class MeFragment : Fragment() {
    private val TAG = "MeFragment"

    private var _binding: FragmentMeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val application = requireActivity().application
        // Built with the application context on each view creation.
        val guaRepository = GuaRepository(application)

        _binding = FragmentMeBinding.inflate(inflater, container, false)

        val root: View = binding.root

        // These run after inflation because each one reads binding or root; they repeat whenever
        // the view is recreated, so the counts are reloaded on return to this tab.
        displayVersionInfo()
        displayLunarMonthGuaInfo(guaRepository, root)
        displayGuaCountInfo()
        setMenuLinks()

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hide back arrow button in toolbar
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = ""
    }

    /**
     * Display app version in the menu item
     *
     */
    private fun displayVersionInfo() {
        // From API 33 getPackageInfo takes a PackageInfoFlags object; older devices use the
        // int-flag overload, with 0 meaning no extra fields.
        val versionName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().packageManager.getPackageInfo(requireActivity().packageName, PackageManager.PackageInfoFlags.of(0)).versionName
        } else {
            requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
        }
        binding.appVersionTextView.text = "v" + versionName
    }

    /**
     * Display current Lunar Month Gua information, include Gua image, description, name, progress bar
     *
     * @param guaRepository
     * @param root
     */
    private fun displayLunarMonthGuaInfo(guaRepository: GuaRepository, root: View) {
        // Each object is expected to have month, desc, month_desc, name and code keys; getInt and
        // getString throw if a matching entry lacks one.
        val gua12JsonObjs = guaRepository.getGua12List()

        val currentLunarMonth = LunarCalendar.getCurrentChineseLunarMonth()
        Log.d(TAG, "CurrentLunarMonth: $currentLunarMonth")

        for (gua12JsonObj in gua12JsonObjs) {
            // Every entry is checked. If none match the current lunar month, the panel keeps its
            // layout defaults; if several match, the last one's values stay on screen.
            if (gua12JsonObj.getInt("month") == currentLunarMonth) {
                // Display Info in Lunar Month
                val panel = root.findViewById<View>(R.id.meLunarGuaInfoPanel)

                // Summary
                panel.findViewById<TextView>(R.id.monthSummaryTextView).text = gua12JsonObj.getString("desc")
                // Chinese Name
                panel.findViewById<TextView>(R.id.monthChineseNameTextView).text = gua12JsonObj.getString("month_desc")
                // Gua Name
                panel.findViewById<TextView>(R.id.monthGuaNameTextView).text = gua12JsonObj.getString("name")
                // Imgaes
                val imageViewArr = listOf(
                    panel.findViewById<ImageView>(R.id.monthGuaYao1),
                    panel.findViewById<ImageView>(R.id.monthGuaYao2),
                    panel.findViewById<ImageView>(R.id.monthGuaYao3),
                    panel.findViewById<ImageView>(R.id.monthGuaYao4),
                    panel.findViewById<ImageView>(R.id.monthGuaYao5),
                    panel.findViewById<ImageView>(R.id.monthGuaYao6),
                )
                // The six image views are listed from monthGuaYao1 to monthGuaYao6, and this order
                // is the one in which displayGuaImage applies the code.
                val guaCode = gua12JsonObj.getString("code")
                GuaImageDisplayService.displayGuaImage(guaCode, imageViewArr)
                // Progress Bar
                val progressNum = LunarCalendar.calculateProgressNumber(currentLunarMonth).toInt()
                Log.d(TAG, "Progress: $progressNum")
                // toInt drops any fraction before the value is set on the bar.
                panel.findViewById<ProgressBar>(R.id.monthProgressBar).progress = progressNum
            }
        }
    }

    /**
     * Display current total and day Gua count, using the data from Database
     *
     */
    private fun displayGuaCountInfo() {
        // Display Total Gua
        val totalGuaCount = GuaHistoryCountRepository.getTotalCount(requireContext())
        // Both counts are fetched on the main thread each time the view is created.
        binding.totalGuaNumberTextView.text = totalGuaCount.toString()

        val currentDayGuaCount = GuaHistoryCountRepository.getCurrentDateCount(requireContext())
        // The current-date figure comes from a separate repository call, not from the total.
        binding.currentDayGuaNumberTextView.text = currentDayGuaCount.toString()
    }

    /**
     * Bind menu button to related fragment activity
     *
     */
    private fun setMenuLinks() {
        // Gua History
        binding.meTableRowGuaHistory.setOnClickListener{
            val bundle = Bundle()
            // An empty Bundle is passed, so the destination gets no arguments; the other three
            // rows do the same.
            this.findNavController().navigate(R.id.navigation_gua_history, bundle)
        }
        // Settings
        binding.meTableRowSettings.setOnClickListener{
            val bundle = Bundle()
            this.findNavController().navigate(R.id.navigation_settings, bundle)
        }
        // Help
        binding.meTableRowHelp.setOnClickListener{
            val bundle = Bundle()
            this.findNavController().navigate(R.id.navigation_help, bundle)
        }
        // About Yi Jing
        binding.meTableRowAboutZhouyi.setOnClickListener{
            val bundle = Bundle()
            this.findNavController().navigate(R.id.navigation_about, bundle)
        }
    }
}
