/*
 * Shows the detail page for one gua, chosen by the guaCode argument. The page shows its name,
 * short description, upper and lower structure parts, sequence in Chinese numerals, six yao
 * images, and the cuo, zong and hu gua derived from it. All loading happens in onCreateView:
 * records come from GuaRepository and YaoRepository, and text and images are built by the
 * Gua*Service helpers and placed into the view binding. A page-view analytics event is then
 * logged. The binding exists only between onCreateView and onDestroyView, and the action bar's up
 * button, enabled in onViewCreated, navigates back through the navigation controller.
 */
package com.briletor.zhouyi.ui.gua

import android.app.Application
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briletor.zhouyi.R
import com.briletor.zhouyi.databinding.FragmentGuaDetailsBinding
import com.briletor.zhouyi.domain.converter.ChineseNumberConverter
import com.briletor.zhouyi.domain.persistence.json.GuaRepository
import com.briletor.zhouyi.domain.persistence.json.YaoRepository
import com.briletor.zhouyi.domain.service.GuaImageDisplayService
import com.briletor.zhouyi.domain.service.GuaInfoService
import com.briletor.zhouyi.domain.service.GuaTransformService
import com.briletor.zhouyi.domain.service.GuaYaoInfoService
import com.briletor.zhouyi.domain.utils.EventService
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

class GuaDetailsFragment : Fragment() {

    private var _binding: FragmentGuaDetailsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private var historyId = 0
    private var sourceNavigation = 0
    private val TAG = "GuaDetailsFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, the fragment would not receive onOptionsItemSelected, and the up button
        // handling below would never run.
        setHasOptionsMenu(true)

        val application = requireActivity().application
        val guaRepository = GuaRepository(application)
        val yaoRepository = YaoRepository(application)

        // Inflation must come before every binding access below, including the display helpers.
        _binding = FragmentGuaDetailsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val guaCode = arguments?.getString("guaCode") ?: ""
        Log.i(TAG, "guaCode: $guaCode")
        // Bundle.getInt already yields 0 for a missing key, so the elvis fallback only matters
        // when there are no arguments at all.
        sourceNavigation = arguments?.getInt("sourceNavigation") ?: 0
        historyId = arguments?.getInt("historyId") ?: 0

        // The getString, getJSONObject and getInt calls throw JSONException on a missing key. The
        // record must therefore hold name, short_desc, structure.up, structure.down, sequence and
        // code.
        val guaJsonObject: JSONObject = guaRepository.get(guaCode)
        binding.guaDetailGuaNameLabel.text = guaJsonObject.getString("name")
        binding.guaDetailGuaDescLabel.text = guaJsonObject.getString("short_desc")
        binding.guaDetailUpperGuaLabel.text = guaJsonObject.getJSONObject("structure").getString("up")
        binding.guaDetailLowerGuaLabel.text = guaJsonObject.getJSONObject("structure").getString("down")
        val chineseNumber = ChineseNumberConverter.toChineseNumber(guaJsonObject.getInt("sequence"))
        binding.guaDetailGuaSeqLabel.text = "第${chineseNumber}卦"
        displayGuaImages(guaJsonObject)
        displayGuaChangePanel(application, guaCode, root)

        binding.guaDetailGuaInfoTextView.text = GuaInfoService.displayContents(application, context!!, resources, guaJsonObject)

        val yaoList = yaoRepository.getList(guaCode)
        binding.guaDetailYaoInfoTextView.text = GuaYaoInfoService.displayContents(findNavController(), context!!, resources, yaoList)
        // Without LinkMovementMethod, clickable spans in the yao text would not respond to taps.
        binding.guaDetailYaoInfoTextView.movementMethod = LinkMovementMethod.getInstance()

        // analytics event
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        // Runs on every view creation, so coming back to this page from the back stack logs the
        // event again.
        val eventService = EventService(firebaseAnalytics)
        eventService.logViewGuaPage()

        return root
    }

    /**
     * The image views are passed in yao1 to yao6 order. The code comes from the loaded record, not
     * from the navigation argument.
     */
    private fun displayGuaImages(gua: JSONObject) {
        val imageViews = listOf(
            binding.guaDetailYao1,
            binding.guaDetailYao2,
            binding.guaDetailYao3,
            binding.guaDetailYao4,
            binding.guaDetailYao5,
            binding.guaDetailYao6,
        )
        val code = gua.getString("code")

        GuaImageDisplayService.displayGuaImage(code, imageViews)
    }

    /**
     * Each derived gua is fetched from GuaTransformService using the current code. Its name goes
     * into the panel label, and its own code is drawn into six image views in yao1 to yao6 order.
     * The panel's views are found by id under root, so root must be the freshly inflated binding
     * root.
     */
    private fun displayGuaChangePanel(application: Application, guaCode: String, root: View) {
        val cuoGua = GuaTransformService.getCuoGua(application, guaCode)
        val guaChangePanel: View = root.findViewById(R.id.guaDetailGuaChangePanel)

        val cuoGuaImageViews = listOf(
            guaChangePanel.findViewById<ImageView>(R.id.cuoGuaYao1),
            guaChangePanel.findViewById<ImageView>(R.id.cuoGuaYao2),
            guaChangePanel.findViewById<ImageView>(R.id.cuoGuaYao3),
            guaChangePanel.findViewById<ImageView>(R.id.cuoGuaYao4),
            guaChangePanel.findViewById<ImageView>(R.id.cuoGuaYao5),
            guaChangePanel.findViewById<ImageView>(R.id.cuoGuaYao6),
        )

        guaChangePanel.findViewById<TextView>(R.id.cuoGuaNameLabel).text = cuoGua.getString("name")
        GuaImageDisplayService.displayGuaImage(cuoGua.getString("code"), cuoGuaImageViews)

        val zongGua = GuaTransformService.getZongGua(application, guaCode)

        val zongGuaImageViews = listOf(
            guaChangePanel.findViewById<ImageView>(R.id.zongGuaYao1),
            guaChangePanel.findViewById<ImageView>(R.id.zongGuaYao2),
            guaChangePanel.findViewById<ImageView>(R.id.zongGuaYao3),
            guaChangePanel.findViewById<ImageView>(R.id.zongGuaYao4),
            guaChangePanel.findViewById<ImageView>(R.id.zongGuaYao5),
            guaChangePanel.findViewById<ImageView>(R.id.zongGuaYao6),
        )

        guaChangePanel.findViewById<TextView>(R.id.zongGuaNameLabel).text = zongGua.getString("name")
        GuaImageDisplayService.displayGuaImage(zongGua.getString("code"), zongGuaImageViews)

        val huGua = GuaTransformService.getHuGua(application, guaCode)
        val huGuaImageViews = listOf(
            guaChangePanel.findViewById<ImageView>(R.id.huGuaYao1),
            guaChangePanel.findViewById<ImageView>(R.id.huGuaYao2),
            guaChangePanel.findViewById<ImageView>(R.id.huGuaYao3),
            guaChangePanel.findViewById<ImageView>(R.id.huGuaYao4),
            guaChangePanel.findViewById<ImageView>(R.id.huGuaYao5),
            guaChangePanel.findViewById<ImageView>(R.id.huGuaYao6),
        )
        guaChangePanel.findViewById<TextView>(R.id.huGuaNameLabel).text = huGua.getString("name")
        GuaImageDisplayService.displayGuaImage(huGua.getString("code"), huGuaImageViews)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onViewCreated arrives here. Every other item is left to the
            // default handling.
            android.R.id.home -> {
                findNavController().navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once they are destroyed. Any later access to binding fails on its
        // null assertion.
        _binding = null
    }
}
