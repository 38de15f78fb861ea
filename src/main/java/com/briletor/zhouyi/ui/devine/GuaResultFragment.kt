/*
 * Displays one saved gua reading. onCreateView loads the GuaHistory for the historyId argument,
 * builds a YaoResult list from its raw code, and passes both through a fixed chain of set methods
 * that fill the bound layout. The record is read twice: once into the history field, which the
 * comment editor and setGuaResultComments use, and once into a local that the other setters
 * receive. A menu item opens a full-screen popup that saves comments, and the arrows and
 * explanation label navigate onward with historyId. An interstitial ad is loaded, and shown as
 * soon as it loads, only when the day's count is above one.
 */
package com.briletor.zhouyi.ui.devine

import android.app.Application
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.briletor.zhouyi.R
import com.briletor.zhouyi.databinding.FragmentGuaResultBinding
import com.briletor.zhouyi.domain.converter.GuaHistoryToResultConverter
import com.briletor.zhouyi.domain.model.AppConfig
import com.briletor.zhouyi.domain.model.GuaHistory
import com.briletor.zhouyi.domain.model.YaoResult
import com.briletor.zhouyi.domain.persistence.db.GuaHistoryCountRepository
import com.briletor.zhouyi.domain.persistence.db.GuaHistoryRepository
import com.briletor.zhouyi.domain.persistence.json.GuaRepository
import com.briletor.zhouyi.domain.service.GuaExplainService
import com.briletor.zhouyi.domain.service.GuaResultDisplayService
import com.briletor.zhouyi.domain.service.YaoResultService
import com.briletor.zhouyi.domain.utils.ColorService
import com.briletor.zhouyi.domain.utils.EventService
import com.briletor.zhouyi.domain.utils.LocalisedStrings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

class GuaResultFragment : Fragment() {

    private val TAG = "GuaResultFragment"
    private var _binding: FragmentGuaResultBinding? = null
    /**
     * Holds the loaded interstitial; it stays null until onAdLoaded runs and is reset to null when
     * loading fails.
     */
    private var mInterstitialAd: InterstitialAd? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Set from the "historyId" argument, or 0 when there are no arguments; it is used to reload
     * the record on save and is passed to every screen this one navigates to.
     */
    private var historyId = 0
    /**
     * Filled in onCreateView and replaced on each comment save, so the popup and the comments
     * panel always read the latest saved comments.
     */
    private var history: GuaHistory? = null

    /**
     * Read from the "sourceNavigation" argument, or 0 when it is absent.
     */
    private var sourceNavigation = 0

    /**
     * Returning true marks the Up item and the edit item as handled; any other item falls through
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            return true
        } else if (item.itemId == R.id.edit_gua_comment) {
            // Focusable so the EditText can take keyboard input; touches outside do not dismiss
            // it, so the close and save buttons are the way out.
            val popUpWindow = PopupWindow(context)
            val inflater =
                LayoutInflater.from(context)
            val contentView = inflater.inflate(R.layout.panel_edit_gua_comments, null)
            contentView.setBackgroundColor(
                ColorService.getColor(
                    R.color.zy_light_yellow,
                    context!!
                )
            )
            popUpWindow.contentView = contentView
            popUpWindow.width = LayoutParams.MATCH_PARENT
            popUpWindow.height = LayoutParams.MATCH_PARENT
            popUpWindow.isFocusable = true
            popUpWindow.isOutsideTouchable = false
            popUpWindow.showAtLocation(binding.root, Gravity.TOP, 0, 0)
            val commentEditText = contentView.findViewById<EditText>(R.id.editGuaCommentEditText)
            commentEditText.setText(history?.comments)
            val closeButton =
                contentView.findViewById<TextView>(R.id.editGuaCommentEditTextCloseButton)
            closeButton.setOnClickListener { popUpWindow.dismiss() }
            val saveButton =
                contentView.findViewById<TextView>(R.id.editGuaCommentEditTextSaveButton)
            saveButton.setOnClickListener {
                // The record is fetched again before the comments are written, so the save stores
                // the current stored fields with only the comments replaced.
                history = GuaHistoryRepository.getGuaHistoryById(context!!, historyId)
                history!!.comments = commentEditText.text.toString()
                GuaHistoryRepository.saveGuaHistory(context!!, history!!)
                // The panel is shown after any save, even with blank text, whereas
                // setGuaResultComments hides blank comments on first display.
                binding.guaResultCommentsLayout.visibility = View.VISIBLE
                binding.guaResultCommentsTextView.text = history!!.comments
                popUpWindow.dismiss()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This is only called because onCreateView calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.devine_result_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val app = requireActivity().application
        val guaRepository = GuaRepository(app)
        setHasOptionsMenu(true)
        _binding = FragmentGuaResultBinding.inflate(inflater, container, false)
        val root: View = binding.root
        historyId = arguments?.getInt("historyId") ?: 0
        Log.i(TAG, "historyId: $historyId")
        // context!! throws if the fragment is not attached; the local copy below is loaded only
        // when a context exists.
        history = GuaHistoryRepository.getGuaHistoryById(context!!, historyId)
        sourceNavigation = arguments?.getInt("sourceNavigation") ?: 0
        val context = context
        var localGuaHistory: GuaHistory? = null
        if (context != null) {
            localGuaHistory = GuaHistoryRepository.getGuaHistoryById(context, historyId)
            Log.d(TAG, "GuaHistory: " + localGuaHistory?.historyId)
        }
        // The ad load starts before the views are filled, and its callback may run later, after
        // this method returns.
        createAndLoadInterstitialAd()
        // The yao list is built first because setGuaYaoImages consumes it.
        val yaoResultList = createYaoResultList(localGuaHistory)
        setQuestionLabel(localGuaHistory)
        setDateTimeLabel(localGuaHistory)
        setGuaDisplayInfo(guaRepository, localGuaHistory)
        setGuaYaoImages(yaoResultList)
        setGuaResult(localGuaHistory, app)
        // This reads the history field rather than the local copy passed to the other setters.
        setGuaResultComments()
        setGuaDetailLinks(localGuaHistory)
        FirebaseAnalytics.getInstance(requireActivity()).also {
            val eventService = EventService(it)
            eventService.logViewGuaResult()
        }
        return root
    }

    private fun setGuaResultComments() {
        // A null history, null comments or whitespace-only text such as "  " all count as missing
        // and hide the panel.
        val commentsExist = history?.comments?.isNotBlank() ?: false
        if (commentsExist) {
            binding.guaResultCommentsLayout.visibility = View.VISIBLE
            binding.guaResultCommentsTextView.text = history?.comments
        } else {
            binding.guaResultCommentsLayout.visibility = View.GONE
        }
    }

    private fun createAndLoadInterstitialAd()
    {
        // A count of 0 or 1 returns without loading an ad, while a count of 2 or more requests
        // one.
        val todayShowCount = GuaHistoryCountRepository.getCurrentDateCount(context!!)
        if (todayShowCount <= 1) {
            return
        }
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(), AppConfig.UNIT_ID_GUA_RESULT, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                // The ad is shown as soon as it loads, with no further user action, while the
                // screen is still attached.
                mInterstitialAd = interstitialAd
                // activity?.let skips showing the ad if the fragment has been detached by the time
                // loading finishes.
                activity?.let { mInterstitialAd?.show(it) }
            }
        })
    }

    /**
     * Each arrow is tinted and sends its own gua code, this screen's destination id as
     * sourceNavigation, and historyId to the detail screen.
     */
    private fun setGuaDetailLinks(guaHistory: GuaHistory?) {
        ColorService.changeColor(
            binding.guaResultOriginalGuaRightArrowImageView,
            R.color.zy_dark_red,
            context!!
        )
        binding.guaResultOriginalGuaRightArrowImageView.setOnClickListener { view: View? ->
            val args = bundleOf(
                "guaCode" to guaHistory?.originalGuaCode,
                "sourceNavigation" to R.id.navigation_gua_result,
                "historyId" to historyId,
            )
            findNavController().navigate(R.id.navigation_gua_detail, args)
        }
        ColorService.changeColor(
            binding.guaResultChangedGuaRightArrowImageView,
            R.color.zy_dark_red,
            context!!
        )
        binding.guaResultChangedGuaRightArrowImageView.setOnClickListener { view: View? ->
            val args = bundleOf(
                "guaCode" to guaHistory?.changedGuaCode,
                "sourceNavigation" to R.id.navigation_gua_result,
                "historyId" to historyId,
            )
            findNavController().navigate(R.id.navigation_gua_detail, args)
        }

        // The explanation screen receives only the historyId.
        binding.guaChangeExplainLabelTextView.setOnClickListener { view: View? ->
            val args = bundleOf(
                "historyId" to historyId
            )
            findNavController().navigate(R.id.navigation_gua_change_explain, args)
        }
    }

    private fun setGuaResult(guaHistory: GuaHistory?, app: Application) {
        // A loaded history is required here, because a null record throws at the !! assertion.
        val guaResult = GuaHistoryToResultConverter.convertHistoryToGuaResult(guaHistory!!)
        val guaExplain = GuaExplainService.explain(app, guaResult)
        binding.guaResultTextView.text = YaoResultService.displayContents(
            findNavController(),
            app,
            context!!,
            resources,
            guaExplain.guaList,
            guaExplain.yaoList,
            guaExplain.instruction
        )
        // The movement method lets clickable spans in the built text react to taps.
        binding.guaResultTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each character of rawGuaCode becomes a YaoResult holding its digit and a 1-based position,
     * so a six-character code yields positions 1 to 6; a non-digit character throws in digitToInt,
     * and a null history gives an empty list.
     */
    private fun createYaoResultList(guaHistory: GuaHistory?): List<YaoResult> {
        val yaoResultList: MutableList<YaoResult> = mutableListOf()
        var position = 1
        guaHistory?.rawGuaCode?.forEach { yaoValue: Char ->
            val yaoResult = YaoResult(yaoValue.digitToInt(), position++)
            yaoResultList.add(yaoResult)
        }
        return yaoResultList.toList()
    }

    private fun setGuaDisplayInfo(
        guaRepository: GuaRepository,
        guaHistory: GuaHistory?
    ) {
        // A null history or null code is passed to get as an empty string.
        val originalGuaJsonObject = guaRepository.get(guaHistory?.originalGuaCode ?: "")
        val newGuaJsonObject = guaRepository.get(guaHistory?.changedGuaCode ?: "")
        val guaResultDisplayName = GuaResultDisplayService.getGuaResultDisplayName(
            originalGuaJsonObject, newGuaJsonObject
        )
        binding.guaNameLabel.text = guaResultDisplayName
        // Values are read by their "name" and "short_desc" keys and converted with toString.
        binding.originalGuaNameLabel.text = originalGuaJsonObject["name"].toString()
        binding.changedGuaNameLabel.text = newGuaJsonObject["name"].toString()

        // set gua description
        binding.originalGuaDescLabel.text = originalGuaJsonObject["short_desc"].toString()
        binding.changedGuaDescLabel.text = newGuaJsonObject["short_desc"].toString()
        // Kotlin's nullable equals is true when both codes are null or equal, and in either case
        // the changed-gua panel is hidden.
        val sameCurrentNewGua = guaHistory?.originalGuaCode.equals(guaHistory?.changedGuaCode)
        if (sameCurrentNewGua) {
            binding.guaresultChangedGuaPanel.visibility = View.GONE
        }
    }

    private fun setDateTimeLabel(guaHistory: GuaHistory?) {
        // The date-time is formatted in the MEDIUM localized style for the device's default
        // locale.
        val dateTimeText =
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
                .withLocale(Locale.getDefault())
                .format(guaHistory?.dateTime)
        binding.guaDateTimeLabel.text = dateTimeText
    }

    private fun setQuestionLabel(guaHistory: GuaHistory?) {
        val localisedStrings = LocalisedStrings(context!!)
        val guaQuestionLabel = binding.guaQuestionLabel
        // Only a non-null empty question gets the default text; a null question sets the label
        // text to null.
        if (guaHistory?.question?.isEmpty() == true) {
            guaQuestionLabel.text = localisedStrings.getValue(R.string.default_gua_question)
        } else {
            guaQuestionLabel.text = guaHistory?.question
        }
    }

    private fun setGuaYaoImages(yaoResultList: List<YaoResult>) {
        val originalGuaYaoImageViewList = listOf(
            binding.oriYao1,
            binding.oriYao2,
            binding.oriYao3,
            binding.oriYao4,
            binding.oriYao5,
            binding.oriYao6
        )
        val newGuaYaoImageViewList = listOf(
            binding.changedYao1,
            binding.changedYao2,
            binding.changedYao3,
            binding.changedYao4,
            binding.changedYao5,
            binding.changedYao6
        )

        // Entry i drives oriYao(i+1) and changedYao(i+1), so the list can hold at most six
        // entries. A value of 0 shows the ying icon, and any other value shows the yang icon.
        yaoResultList.forEachIndexed { index, yaoResult: YaoResult ->
            if (yaoResult.originalValue == 0) {
                originalGuaYaoImageViewList[index].setImageResource(R.drawable.icon_ying)
            } else {
                originalGuaYaoImageViewList[index].setImageResource(R.drawable.icon_yang)
            }
            if (yaoResult.changedValue == 0) {
                newGuaYaoImageViewList[index].setImageResource(R.drawable.icon_ying)
            } else {
                newGuaYaoImageViewList[index].setImageResource(R.drawable.icon_yang)
            }
            val ctx = context
            // A line whose value changed is tinted bright red in both columns.
            if (yaoResult.changeOccurred() && ctx != null) {
                ColorService.changeColor(
                    originalGuaYaoImageViewList[index],
                    R.color.zy_bright_red,
                    ctx
                )
                ColorService.changeColor(
                    newGuaYaoImageViewList[index],
                    R.color.zy_bright_red,
                    ctx
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This enables the Up arrow, which onOptionsItemSelected handles, and clears the title.
        val activity = requireActivity() as AppCompatActivity
        val actionBar = activity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared here so the fragment does not keep views that no longer exist;
        // any binding access after this point throws.
        _binding = null
    }
}
