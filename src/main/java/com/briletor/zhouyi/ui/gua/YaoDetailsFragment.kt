/*
 * Shows the details of one line of a hexagram, chosen by the "guaCode" and "yaoPosition"
 * navigation arguments. onCreateView loads the hexagram and line JSON from the repositories, sets
 * the name and comment text, then fills two panels. In the line panel, each of the six line images
 * opens a popup about that line. In the hexagram panel, each of the four trigram names opens a
 * popup of trigram traits. Each panel inflates one popup view and window up front and rewrites
 * that view's text before every show, so the popup shows the last item tapped.
 */
package com.briletor.zhouyi.ui.gua

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briletor.zhouyi.R
import com.briletor.zhouyi.databinding.FragmentYaoDetailsBinding
import com.briletor.zhouyi.domain.model.GuaStructure
import com.briletor.zhouyi.domain.persistence.json.GuaRepository
import com.briletor.zhouyi.domain.persistence.json.YaoRepository
import com.briletor.zhouyi.domain.service.GuaImageDisplayService
import com.briletor.zhouyi.domain.service.GuaYaoInfoService
import com.briletor.zhouyi.domain.service.YaoDisplayService
import com.briletor.zhouyi.domain.service.YaoLabelDisplayService
import com.briletor.zhouyi.domain.service.YaoRelationService
import com.briletor.zhouyi.domain.utils.EventService
import com.briletor.zhouyi.ui.utils.UISizeConverter
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

class YaoDetailsFragment : Fragment() {

    private val TAG: String = "YaoDetailsFragment"

    /**
     * Backing field for the view binding; set in onCreateView and cleared in onDestroyView, so the
     * fragment keeps no view references once its view is gone.
     */
    private var _binding: FragmentYaoDetailsBinding? = null

    /**
     * Non-null accessor; throws NullPointerException if read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned from the arguments in onCreateView; lateinit, so reading it earlier throws.
     */
    private lateinit var guaCode: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the fragment receive onOptionsItemSelected, where the up button enabled in
        // onViewCreated is handled.
        setHasOptionsMenu(true)

        val application: Application = requireActivity().application
        // Both repositories are built anew on each view creation and passed down to the panel
        // helpers, whose click handlers keep using them after this method returns.
        val guaRepository : GuaRepository = GuaRepository(application)
        val yaoRepository : YaoRepository = YaoRepository(application)

        _binding = FragmentYaoDetailsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The elvis operator covers null arguments; for yaoPosition, Bundle.getInt also yields 0
        // when the key is absent.
        guaCode = arguments?.getString("guaCode") ?: ""
        Log.i(TAG, "guaCode: ${guaCode}")
        val yaoPosition : Int = arguments?.getInt("yaoPosition") ?: 0
        Log.i(TAG, "yaoPosition: ${yaoPosition}")

        // getString below throws JSONException if the returned object has no "name" key.
        val guaJson : JSONObject = guaRepository.get(guaCode)
        val yaoJson : JSONObject = yaoRepository.get(guaCode, yaoPosition)

        binding.yaoDetailGuaNameTextView.text = guaJson.getString("name")

        // Both panels draw the same six-line image with yaoPosition highlighted; they differ in
        // the popups they attach.
        displayYaoXiangPanel(guaJson, yaoPosition, root, yaoRepository)

        displayGuaXiangPanel(guaJson, yaoPosition, root, guaRepository)

        // context!! holds here because onCreateView runs while the fragment is attached.
        binding.yaoDetailsCommentsTextView.text = GuaYaoInfoService.displayYaoDetailContents(findNavController(),
            context!!,
            application,
            resources,
            yaoJson);

        binding.yaoDetailsInstructionsTextView.text = ""

        // One view event is logged per view creation, so coming back to this screen from the back
        // stack logs it again.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        EventService(firebaseAnalytics).logViewYaoAnalyze();

        return root
    }

    private fun displayGuaXiangPanel(
        guaJson: JSONObject,
        yaoPosition: Int,
        root: View,
        guaRepository: GuaRepository
    ) {
        val guaXiangPanelLayout: View = root.findViewById(R.id.yaoDetailGuaXiangPanelLayout)
        val yaoImageViewList = listOf(
            guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao1),
            guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao2),
            guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao3),
            guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao4),
            guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao5),
            guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao6)
        )
        // The image list runs Yao1 to Yao6 to match positions 1 to 6; reordering it would
        // highlight the wrong line.
        GuaImageDisplayService.displayGuaImageWithHighlitedYao(guaJson.getString("code"),
            yaoPosition,
            yaoImageViewList,
            ContextCompat.getColor(context!!, R.color.zy_dark_grey),
            ContextCompat.getColor(context!!, R.color.zy_light_grey))

        // Display the gua basic info after clicking the gua names
        val structure : GuaStructure = GuaStructure(guaJson.getString("code"))
        // up and down come from GuaStructure for this code; the fetched objects are captured by
        // the click listeners below.
        val upGua : JSONObject = guaRepository.getBasic(structure.up)
        val downGua : JSONObject = guaRepository.getBasic(structure.down)
        val upGuaTextView = guaXiangPanelLayout
            .findViewById<TextView>(R.id.yaoDetailUpGuaNameTextView)
        upGuaTextView.setText(upGua.getString("name"))
        val downGuaTextView = guaXiangPanelLayout
            .findViewById<TextView>(R.id.yaoDetailDownGuaNameTextView)
        downGuaTextView.setText(downGua.getString("name"))

        val upHuGua : JSONObject = guaRepository.getBasic(structure.huUp)
        val downHuGua : JSONObject = guaRepository.getBasic(structure.huDown)
        val upHuGuaTextView = guaXiangPanelLayout
            .findViewById<TextView>(R.id.yaoDetailUpHuGuaNameTextView)
        upHuGuaTextView.setText(upHuGua.getString("name"))
        val downHuGuaTextView = guaXiangPanelLayout
            .findViewById<TextView>(R.id.yaoDetailDownHuGuaNameTextView)
        downHuGuaTextView.setText(downHuGua.getString("name"))

        // Inflated with a null parent, so the window's WRAP_CONTENT sizes decide its size. One
        // popup serves all four names, so opening one replaces the other's content.
        val popupView = layoutInflater.inflate(R.layout.panel_gua_basic_info, null)
        val popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)

        upGuaTextView.setOnClickListener {
            displayBasicGuaDetailInfo(popupView, upGua)
            // showAsDropDown places the popup's top-left at the anchor's bottom-left plus the
            // offsets. xoff = width and yoff = -height move it to the anchor's top-right corner.
            // For a 200×60 px name, the corner goes 200 px right and 60 px up from the
            // bottom-left.
            val offSet = upGuaTextView.width
            val yOffSet = -upGuaTextView.height
            popupWindow.showAsDropDown(upGuaTextView, offSet, yOffSet)
        }

        // Same placement as the upper name. Filling after the offsets are computed makes no
        // difference, since the offsets read only the anchor's size.
        downGuaTextView.setOnClickListener {
            val offSet = downGuaTextView.width
            val yOffSet = -downGuaTextView.height
            displayBasicGuaDetailInfo(popupView, downGua)
            popupWindow.showAsDropDown(downGuaTextView, offSet, yOffSet)
        }

        upHuGuaTextView.setOnClickListener {
            // Here the popup is shifted 280dp left of the anchor's right edge, so it opens toward
            // the left. If 280dp converts to 560 px, a 100 px name gives offSet = 100 - 560 =
            // -460.
            val offSet = upHuGuaTextView.width - UISizeConverter.convertDPPtoPixel(context!!, 280)
            val yOffSet = -upHuGuaTextView.height
            displayBasicGuaDetailInfo(popupView, upHuGua)
            popupWindow.showAsDropDown(upHuGuaTextView, offSet, yOffSet)
        }

        downHuGuaTextView.setOnClickListener {
            val offSet = downHuGuaTextView.width - UISizeConverter.convertDPPtoPixel(context!!, 280)
            val yOffSet = -downHuGuaTextView.height
            displayBasicGuaDetailInfo(popupView, downHuGua)
            popupWindow.showAsDropDown(downHuGuaTextView, offSet, yOffSet)
        }
    }

    /**
     * Every listed key must be present, or getString throws JSONException.
     */
    private fun displayBasicGuaDetailInfo(popupView: View, trigram: JSONObject) {
        // Keys are read exactly as spelled, "natual" included, so the JSON must use the same
        // spelling.
        popupView.findViewById<TextView>(R.id.guaBasicTraitTextView)
            .text = trigram.getString("natual")
        popupView.findViewById<TextView>(R.id.guaBasicElementTextView)
            .text = trigram.getString("element")
        popupView.findViewById<TextView>(R.id.guaBasicCharacterTextView)
            .text = trigram.getString("character")
        popupView.findViewById<TextView>(R.id.guaBasicFamilyTextView)
            .text = trigram.getString("family")
        popupView.findViewById<TextView>(R.id.guaBasicAnimalTextView)
            .text = trigram.getString("animal")
        popupView.findViewById<TextView>(R.id.guaBasicBodyTextView)
            .text = trigram.getString("body")
        popupView.findViewById<TextView>(R.id.guaBasicOrganTextView)
            .text = trigram.getString("organ")
        popupView.findViewById<TextView>(R.id.guaBasicBeforeDirectionTextView)
            .text = trigram.getString("before_direction")
        popupView.findViewById<TextView>(R.id.guaBasicAfterDirectionTextView)
            .text = trigram.getString("after_direction")
        popupView.findViewById<TextView>(R.id.guaBasicExplainTextView)
            .text = trigram.getString("shuo_gua")
    }

    private fun displayYaoXiangPanel(
        guaJson: JSONObject,
        yaoPosition: Int,
        root: View,
        yaoRepository : YaoRepository
    ) {
        val yaoXiangPanelLayout: View = root.findViewById(R.id.yaoDetailYaoXiangPanelLayout)
        val yaoImageViewList = listOf(yaoXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailYao1),
            yaoXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailYao2),
            yaoXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailYao3),
            yaoXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailYao4),
            yaoXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailYao5),
            yaoXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailYao6))
        GuaImageDisplayService.displayGuaImageWithHighlitedYao(guaJson.getString("code"),
                yaoPosition,
                yaoImageViewList,
                ContextCompat.getColor(context!!, R.color.zy_dark_grey),
                ContextCompat.getColor(context!!, R.color.zy_light_grey))

        // Labels follow the same Yao1 to Yao6 order as the images.
        val yaoLabelViewList = listOf(yaoXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailYaoLabel1),
            yaoXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailYaoLabel2),
            yaoXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailYaoLabel3),
            yaoXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailYaoLabel4),
            yaoXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailYaoLabel5),
            yaoXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailYaoLabel6))
        YaoLabelDisplayService.displayYaoPositionLabels(guaJson.getString("code"), yaoLabelViewList)

        // One popup of fixed 250dp width is shared by the six lines; the offset arithmetic below
        // relies on that fixed width.
        val popupView = layoutInflater.inflate(R.layout.panel_yao_relation_info, null)
        val popupWindow = PopupWindow(popupView, UISizeConverter.convertDPPtoPixel(context!!, 250), WRAP_CONTENT, true)
        // Created once per panel and shared by all six click handlers.
        val yaoDisplayService = YaoDisplayService(resources)
        // The list index 0..5 becomes position index + 1, that is 1..6, the numbering
        // yaoRepository.get expects here.
        yaoImageViewList.forEachIndexed { index, yaoImageView: ImageView ->
            yaoImageView.setOnClickListener {
                displayYaoInfoTooltip(yaoRepository, guaJson, index + 1, yaoDisplayService, popupView)
                // The popup is fixed at 250dp wide, so shifting left by 250dp from
                // the image's right edge makes the popup's right edge line up with the image's
                // right edge.
                val offSet = yaoImageView.width - UISizeConverter.convertDPPtoPixel(context!!, 250)
                // -height lifts the popup's top to the anchor's top, and +40dp lowers it again.
                // For an 80 px image with 40dp = 100 px, yOffSet = 20, so the popup top sits 20 px
                // below the image's bottom.
                val yOffSet = -yaoImageView.height + UISizeConverter.convertDPPtoPixel(context!!, 40)
                popupWindow.showAsDropDown(yaoImageView, offSet, yOffSet)
            }
        }
    }

    /**
     * Each tap re-queries the repository by the hexagram code. The full line list feeds the
     * relation text, and the single line feeds the line's own texts.
     */
    private fun displayYaoInfoTooltip(
        yaoRepository: YaoRepository,
        guaJson: JSONObject,
        yaoPosition: Int,
        yaoDisplayService: YaoDisplayService,
        popupView: View
    ) {
        val yaoJsonList = yaoRepository.getList(guaJson.getString("code"))

        val yaoJson = yaoRepository.get(guaJson.getString("code"), yaoPosition)
        // Three parts are joined by single spaces, with a trailing space. getInt throws
        // JSONException if "value" is missing or not numeric.
        val yaoDisplayText = yaoDisplayService.getPosDisplayText(yaoPosition) + " " +
                yaoDisplayService.getValueDisplayText(yaoJson.getInt("value")) + " " +
                yaoDisplayService.getCorrectPosDisPlayText(yaoPosition, yaoJson.getInt("value")) + " "
        popupView.findViewById<TextView>(R.id.yaoNatureInfoTextView)
            .text = yaoDisplayText

        // The relation text depends on both this position and the whole list of lines.
        popupView.findViewById<TextView?>(R.id.yaoRelationInfoTextView).text =
            YaoRelationService.getRelationDescText(resources, yaoPosition, yaoJsonList)

        popupView.findViewById<TextView>(R.id.yaoBasicInfoYaociTextView)
            .text = yaoJson.getString("yaoci")
        popupView.findViewById<TextView>(R.id.yaoBasicInfoYaoXiangTextView)
            .text = yaoJson.getString("xiang")
    }

    /**
     * The up arrow pops the navigation back stack; any other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // enable back navigation button
        val activity = requireActivity() as AppCompatActivity
        // If the activity has no support action bar, the safe call skips this and no up arrow
        // appears.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true);
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding after super.onDestroyView; any later binding access throws.
        _binding = null
    }
}
