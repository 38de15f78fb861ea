/*
 * Shows one saved divination record as its original hexagram beside its changed hexagram, followed
 * by the explanation text for that change. onCreateView reads the record id from the arguments and
 * loads the record. It looks up both hexagram codes in GuaRepository and hands each JSON object to
 * its own panel builder, then fills the explanation from the pair of codes. Each builder draws six
 * line images, splits the code with GuaStructure into upper, lower and two hu trigrams, and wires
 * their name labels to one PopupWindow per panel. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.briletor.zhouyi.ui.devine

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briletor.zhouyi.R
import com.briletor.zhouyi.databinding.FragmentGuaChangeExplainBinding
import com.briletor.zhouyi.domain.persistence.db.GuaHistoryRepository
import com.briletor.zhouyi.domain.persistence.json.GuaRepository
import com.briletor.zhouyi.domain.model.GuaStructure
import com.briletor.zhouyi.domain.service.GuaImageDisplayService
import com.briletor.zhouyi.domain.service.GuaResultDisplayService
import com.briletor.zhouyi.ui.utils.UISizeConverter
import org.json.JSONObject

class GuaChangeExplainFragment : Fragment() {
    private val TAG: String = "GuaChangeExplainFragment"

    private var _binding: FragmentGuaChangeExplainBinding? = null

    /**
     * Unwraps _binding and throws if it is read before onCreateView sets it or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!

    /**
     * Id of the history record shown; stays 0 when no argument was passed, and 0 is then used for
     * the lookup as it is.
     */
    private var historyId = 0

    /**
     * Handles the up arrow enabled in onViewCreated; any other item goes to the default handling,
     * whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()  // 使用 Navigation Component 正确返回
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val application = requireActivity().application
        _binding = FragmentGuaChangeExplainBinding.inflate(inflater, container, false)
        val root: View = binding.root
        val guaRepository = GuaRepository(application)

        // getInt returns 0 for a missing key, and the elvis covers a null arguments bundle, so the
        // id falls back to 0 either way.
        historyId = arguments?.getInt("historyId") ?: 0
        Log.i(TAG, "historyId: $historyId")

        val guaHistory = GuaHistoryRepository.getGuaHistoryById(
                context!!, historyId)
        Log.d(TAG, "GuaHistory: ${guaHistory?.historyId}")

        // The record is required here: a null from the repository ends in a NullPointerException
        // before anything is drawn.
        val guaCodeOriginal = guaHistory!!.originalGuaCode
        // === 显示原始卦 ===
        val jsonGuaOriginal = guaRepository.get(guaCodeOriginal)
        // The original panel is filled before the changed one; each builder finds its views inside
        // its own container, since both panels use the same child ids.
        displayOriginalGuaXiangPanel(jsonGuaOriginal, root, guaRepository)

        // === 显示之卦 ===
        val guaCodeChanged = guaHistory.changedGuaCode
        val jsonGuaChanged = guaRepository.get(guaCodeChanged)
        displayChangedGuaXiangPanel(jsonGuaChanged, root, guaRepository)

        // 本卦与之卦相同时隐藏之卦
        if (guaCodeOriginal == guaCodeChanged) {
            binding.guaChangeExplainChangedGuaLayout.visibility = View.GONE
            binding.guaChangeExplainChangedGuaLabel.visibility = View.GONE
        }

        // === 显示变卦义理 ===
        val changeYilin = guaRepository.getGuaChangeYilin(guaCodeOriginal, guaCodeChanged)
        // The explanation is looked up by the ordered pair of codes, original first, then
        // formatted with the app resources before it reaches the text view.
        val changeExplainText = GuaResultDisplayService.displayGuaExplainYilinContents(
                resources, changeYilin)
        binding.guaChangeExplainCommentsTextView.text = changeExplainText

        // 变画象意，暂为空
        binding.guachangeExplainInstructionsTextView.text = ""

        return root
    }

    /**
     * Fills the original panel: the label gets the hexagram name, six line images come from its
     * code, and the four trigram names open a shared popup when tapped. The JSON object must carry
     * name and code strings, and each trigram record from getBasic must carry a name, or getString
     * throws JSONException.
     */
    private fun displayOriginalGuaXiangPanel(jsonGuaOriginal: JSONObject,
                                             root: View,
                                             guaRepository: GuaRepository) {
        binding.guaChangeExplainOriginalGuaLabel.text = jsonGuaOriginal.getString("name")
        // Child ids are resolved under this container, not the whole root, because the changed
        // panel holds views with the same ids.
        val guaXiangPanelLayout = root.findViewById<View>(R.id.guaChangeExplainOriginalGuaLayout)
        // 显示卦象图
        val imageViewList = listOf(
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao1),
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao2),
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao3),
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao4),
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao5),
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao6)
            )
        // The images are passed in order yao1 to yao6 together with the code string.
        GuaImageDisplayService.displayGuaImage(jsonGuaOriginal.getString("code"), imageViewList)

        // 解析上下卦及互卦结构
        val guaStructure = GuaStructure(jsonGuaOriginal.getString("code"))

        // All four parts, upper, lower and the two hu trigrams from the same GuaStructure, are
        // looked up as basic trigram records.
        val upTrigramJson = guaRepository.getBasic(guaStructure.up)
        val downTrigramJson = guaRepository.getBasic(guaStructure.down)

        // 显示上下卦名
        val upTrigramName = guaXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailUpGuaNameTextView)
        upTrigramName.text = upTrigramJson.getString("name")
        val downTrigramName = guaXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailDownGuaNameTextView)
        downTrigramName.text = downTrigramJson.getString("name")

        // 显示上下互卦名
        val upHuTrigramJson = guaRepository.getBasic(guaStructure.huUp)
        val downHuTrigramJson = guaRepository.getBasic(guaStructure.huDown)

        val upHuTrigramName = guaXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailUpHuGuaNameTextView)
        upHuTrigramName.text = upHuTrigramJson.getString("name")
        val downHuTrigramName = guaXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailDownHuGuaNameTextView)
        downHuTrigramName.text = downHuTrigramJson.getString("name")

        // 准备弹出多个弹窗
        // 生成一个PopupWindow弹窗
        val popupView = layoutInflater.inflate(R.layout.panel_gua_basic_info, null)
        // One popup serves all four names in this panel; each tap rewrites its content before
        // showing it, so it always reflects the name tapped last. The last argument makes the
        // window focusable.
        val popupWindow = PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
        )

        // 上卦名点击事件
        upTrigramName.setOnClickListener {
            // The offsets put the popup's left edge at the name's right edge and lift it by the
            // name's height, level with the name's top; a label 120 px wide and 40 px high opens
            // it at (120, -40) from the label's lower left corner.
            displayBasicGuaDetailInfo(popupView, upTrigramJson)
            // 整体显示
            popupWindow.showAsDropDown(upTrigramName, upTrigramName.width, -upTrigramName.height)
        }

        // 下卦名点击事件
        downTrigramName.setOnClickListener {
            displayBasicGuaDetailInfo(popupView, downTrigramJson)
            // 整体显示
            popupWindow.showAsDropDown(downTrigramName, downTrigramName.width, -downTrigramName.height)
        }

        // 上互卦名点击事件
        upHuTrigramName.setOnClickListener {
            // 计算弹窗的X坐标（卦名宽度减去偏移量）
            val xOffsetDp = 280 // 你可以调整这个值来控制间隔
            // The 280 dp value is converted for this screen and subtracted from the name's width;
            // with a 100 px wide name and a converter result of 840 px, popupX is -740, so the
            // popup opens well to the left of the name.
            val xOffsetPx = UISizeConverter.convertDPPtoPixel(context!!,xOffsetDp)
            val popupX = upHuTrigramName.width - xOffsetPx // 负值表示向左偏移
            // 计算弹窗的Y坐标
            val popupY = -upHuTrigramName.height // 与卦名顶部对齐

            displayBasicGuaDetailInfo(popupView, upHuTrigramJson)
            // 整体显示
            popupWindow.showAsDropDown(upHuTrigramName, popupX, popupY)
        }

        // 下互卦名点击事件
        downHuTrigramName.setOnClickListener {
            // 计算弹窗的X坐标（卦名宽度减去偏移量）
            val xOffsetDp = 280 // 你可以调整这个值来控制间隔
            val xOffsetPx = UISizeConverter.convertDPPtoPixel(context!!,xOffsetDp)
            val popupX = downHuTrigramName.width - xOffsetPx // 负值表示向左偏移
            // 计算弹窗的Y坐标
            val popupY = -downHuTrigramName.height // 与卦名顶部对齐
            displayBasicGuaDetailInfo(popupView, downHuTrigramJson)
            // 整体显示
            popupWindow.showAsDropDown(downHuTrigramName, popupX, popupY)
        }
    }

    /**
     * Writes one trigram's attributes into the shared popup view. Every key read here must be
     * present in the record, or getString throws; since the handlers call this before
     * showAsDropDown, the popup then does not appear.
     */
    private fun displayBasicGuaDetailInfo(popupView: View, trigram: JSONObject) {
        // 显示三爻卦的卦德
        popupView.findViewById<TextView>(R.id.guaBasicTraitTextView).text = trigram.getString("natual")

        // 更新属性
        popupView.findViewById<TextView>(R.id.guaBasicElementTextView).text = trigram.getString("element")
        popupView.findViewById<TextView>(R.id.guaBasicCharacterTextView).text = trigram.getString("character")
        popupView.findViewById<TextView>(R.id.guaBasicFamilyTextView).text = trigram.getString("family")
        popupView.findViewById<TextView>(R.id.guaBasicAnimalTextView).text = trigram.getString("animal")
        popupView.findViewById<TextView>(R.id.guaBasicBodyTextView).text = trigram.getString("body")
        popupView.findViewById<TextView>(R.id.guaBasicOrganTextView).text = trigram.getString("organ")
        popupView.findViewById<TextView>(R.id.guaBasicBeforeDirectionTextView).text = trigram.getString("before_direction")
        popupView.findViewById<TextView>(R.id.guaBasicAfterDirectionTextView).text = trigram.getString("after_direction")

        // 显示解释
        popupView.findViewById<TextView>(R.id.guaBasicExplainTextView).text = trigram.getString("shuo_gua")
    }

    /**
     * Same steps as the original panel, applied to the changed hexagram inside its own container
     * with its own popup; it runs even when onCreateView hides the panel afterwards.
     */
    private fun displayChangedGuaXiangPanel(jsonGuaChanged: JSONObject, root: View, guaRepository: GuaRepository) {
        binding.guaChangeExplainChangedGuaLabel.text = jsonGuaChanged.getString("name")
        val guaXiangPanelLayout = root.findViewById<View>(R.id.guaChangeExplainChangedGuaLayout)
        // 显示卦象图
        val imageViewList = listOf(
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao1),
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao2),
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao3),
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao4),
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao5),
                guaXiangPanelLayout.findViewById<ImageView>(R.id.yaoDetailGuaXiangYao6)
        )
        GuaImageDisplayService.displayGuaImage(jsonGuaChanged.getString("code"), imageViewList)

        // 解析上下卦及互卦结构
        val guaStructure = GuaStructure(jsonGuaChanged.getString("code"))

        val upTrigramJson = guaRepository.getBasic(guaStructure.up)
        val downTrigramJson = guaRepository.getBasic(guaStructure.down)

        // 显示上下卦名
        val upTrigramName = guaXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailUpGuaNameTextView)
        upTrigramName.text = upTrigramJson.getString("name")
        val downTrigramName = guaXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailDownGuaNameTextView)
        downTrigramName.text = downTrigramJson.getString("name")

        // 显示上下互卦名
        val upHuTrigramJson = guaRepository.getBasic(guaStructure.huUp)
        val downHuTrigramJson = guaRepository.getBasic(guaStructure.huDown)

        val upHuTrigramName = guaXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailUpHuGuaNameTextView)
        upHuTrigramName.text = upHuTrigramJson.getString("name")
        val downHuTrigramName = guaXiangPanelLayout.findViewById<TextView>(R.id.yaoDetailDownHuGuaNameTextView)
        downHuTrigramName.text = downHuTrigramJson.getString("name")

        // 准备弹出多个弹窗
        // 生成一个PopupWindow弹窗
        val popupView = layoutInflater.inflate(R.layout.panel_gua_basic_info, null)
        val popupWindow = PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
        )

        // 上卦名点击事件
        upTrigramName.setOnClickListener {
            displayBasicGuaDetailInfo(popupView, upTrigramJson)
            // 整体显示
            popupWindow.showAsDropDown(upTrigramName, upTrigramName.width, -upTrigramName.height)
        }

        // 下卦名点击事件
        downTrigramName.setOnClickListener {
            displayBasicGuaDetailInfo(popupView, downTrigramJson)
            // 整体显示
            popupWindow.showAsDropDown(downTrigramName, downTrigramName.width, -downTrigramName.height)
        }

        // 上互卦名点击事件
        upHuTrigramName.setOnClickListener {
            // 计算弹窗的X坐标（卦名宽度减去偏移量）
            val xOffsetDp = 280 // 你可以调整这个值来控制间隔
            // This runs at tap time and needs the fragment attached, since context must be
            // non-null here.
            val xOffsetPx = UISizeConverter.convertDPPtoPixel(context!!,xOffsetDp)
            val popupX = upHuTrigramName.width - xOffsetPx // 负值表示向左偏移
            // 计算弹窗的Y坐标
            val popupY = -upHuTrigramName.height // 与卦名顶部对齐

            displayBasicGuaDetailInfo(popupView, upHuTrigramJson)
            // 整体显示
            popupWindow.showAsDropDown(upHuTrigramName, popupX, popupY)
        }

        // 下互卦名点击事件
        downHuTrigramName.setOnClickListener {
            // 计算弹窗的X坐标（卦名宽度减去偏移量）
            val xOffsetDp = 280 // 你可以调整这个值来控制间隔
            val xOffsetPx = UISizeConverter.convertDPPtoPixel(context!!,xOffsetDp)
            val popupX = downHuTrigramName.width - xOffsetPx // 负值表示向左偏移
            // 计算弹窗的Y坐标
            val popupY = -downHuTrigramName.height // 与卦名顶部对齐
            displayBasicGuaDetailInfo(popupView, downHuTrigramJson)
            // 整体显示
            popupWindow.showAsDropDown(downHuTrigramName, popupX, popupY)
        }

    }

    /**
     * Menu and ActionBar setup wait until the view exists; setHasOptionsMenu lets
     * onOptionsItemSelected receive the home item, and the cast requires the host activity to be
     * an AppCompatActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 确保 Fragment 允许加载 Options Menu
        setHasOptionsMenu(true)

        // 启用 ActionBar 的返回箭头
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        // The safe calls skip both steps when the activity has no support ActionBar.
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // 设置 ActionBar 标题为空
        actionBar?.title = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is gone stops the fragment from holding destroyed
        // views; binding must not be read after this point.
        _binding = null
    }
}
