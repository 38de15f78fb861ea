/*
 * Runs a divination screen where the user may type a question and press a button. The press
 * generates six yao into a GuaResult, saves a history record through GuaHistoryRepository and then
 * animates the hexagram line by line. The devine click handler in onCreateView fills the shared
 * guaResult field before calling displayGuaImageAnimation, which reads it to pick images and the
 * display name. When the last line has faded in, two buttons appear: one opens the result screen
 * with the saved history id, and the other resets the screen. The binding exists only between
 * onCreateView and onDestroyView, so the delayed animation callback checks it before touching
 * views.
 */
package com.briletor.zhouyi.ui.devine

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briletor.zhouyi.R
import com.briletor.zhouyi.databinding.FragmentDevineBinding
import com.briletor.zhouyi.domain.model.GuaHistory
import com.briletor.zhouyi.domain.model.GuaResult
import com.briletor.zhouyi.domain.model.YaoResult
import com.briletor.zhouyi.domain.persistence.db.GuaHistoryRepository
import com.briletor.zhouyi.domain.persistence.json.GuaRepository
import com.briletor.zhouyi.domain.persistence.json.YaoRepository
import com.briletor.zhouyi.domain.service.GuaResultDisplayService
import com.briletor.zhouyi.domain.service.PredictionService
import com.briletor.zhouyi.domain.utils.EventService
import com.briletor.zhouyi.ui.extension.hideKeyboard
import com.briletor.zhouyi.ui.utils.UISizeConverter
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.LocalDateTime

class DevineFragment : Fragment() {

    private var _binding: FragmentDevineBinding? = null
    /**
     * Throws a NullPointerException when used before onCreateView or after onDestroyView, since
     * _binding is null then.
     */
    private val binding get() = _binding!!
    private val TAG = "DevineFragment"
    /**
     * Replaced with a fresh GuaResult on every devine click. The view-result button and
     * displayGuaImageAnimation both read whichever result is current at that moment.
     */
    private var guaResult = GuaResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into options menu callbacks from the hosting activity.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // The action bar belongs to the activity; this hides its up arrow and blanks its title
            // while this screen shows.
            setDisplayHomeAsUpEnabled(false)
            title = ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both repositories are built on each view creation from the application and captured by
        // the click handlers below.
        val guaRepository = GuaRepository(requireActivity().application)
        val yaoRepository = YaoRepository(requireActivity().application)
        _binding = FragmentDevineBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val devineQuestion = binding.textDevineQuestion
        val devineQuestionEditText = binding.textInputEditText
        // Hides the soft keyboard once the question field loses focus.
        devineQuestionEditText.setOnFocusChangeListener{ view: View, isFocused: Boolean ->
            if (!isFocused) hideKeyboard()
        }

        val devineButton = binding.devineButton
        val viewGuaResultButton = binding.viewGuaResultButton
        // The result buttons and image container start hidden; they appear only after a devine
        // run's animation ends.
        viewGuaResultButton.visibility = View.GONE
        val startAgainButton = binding.startAgainButton
        startAgainButton.visibility = View.GONE
        val guaResultImageView = binding.guaResultImageView
        guaResultImageView.visibility = View.GONE

        binding.devineButton.setOnClickListener {
            Log.i(TAG, "Devine button clicked.")

            // Hide unnecessary elements
            devineQuestion.visibility = View.GONE
            devineQuestionEditText.visibility = View.GONE
            devineButton.visibility = View.GONE

            // A new result is made on each click so that lines from a previous run are not
            // appended to the list.
            guaResult = GuaResult()
            val predictionService = PredictionService()
            // Indices 1 to 6 go to calculateYao in order, and this list order is the order in
            // which displayGuaImageAnimation stacks the lines, first at the bottom.
            for (i in 1..6) {
                // Generate six Yao, one by one.
                val yaoResult: YaoResult = predictionService.calculateYao(i)
                Log.d(TAG, "yaoResult: ${yaoResult.rawValue}")
                guaResult.yaoResultList.add(yaoResult)
            }
            Log.i(TAG, "Gua Result Raw: ${guaResult.rawCode}")
            Log.i(TAG, "Gua Result Original: ${guaResult.originalCode}")
            Log.i(TAG, "Gua Result Changed: ${guaResult.changedCode}")

            // The lines for the original code are fetched only to log their yaoci text here.
            val yaoList = yaoRepository.getList(guaResult.originalCode)
            for (yao in yaoList) {
                Log.i(TAG, "yao: ${yao.getString("yaoci")}")
            }

            // Prepare the Question
            var question = devineQuestionEditText.text.toString()
            // A blank or whitespace-only question falls back to the default question string in the
            // stored history.
            if (devineQuestionEditText.text?.isBlank() == true) {
                question = resources.getString(R.string.default_gua_question)
            }

            // Prepare Firebase Analytics
            val analytics = FirebaseAnalytics.getInstance(requireActivity())
            val eventService = EventService(firebaseAnalytics = analytics)
            // The event records whether the question was left blank, not its text.
            eventService.logDivine(devineQuestionEditText.text?.isBlank() == true)

            // Prepare History
            val rawCode = guaResult.rawCode
            val changedCode = guaResult.changedCode
            val originalCode = guaResult.originalCode
            val date = LocalDateTime.now()
            val history = GuaHistory(
                question = question,
                rawGuaCode = rawCode,
                originalGuaCode = originalCode,
                changedGuaCode = changedCode,
                dateTime = date
            )
            Log.i(TAG, "History: : $history")
            // History is saved only while a context is available; otherwise historyId is not set
            // here.
            context?.let {
                val historyId = GuaHistoryRepository.saveGuaHistory(it, history)
                guaResult.historyId = historyId
            }

            // Run the picture animation
            displayGuaImageAnimation(guaRepository)
        }

        viewGuaResultButton.setOnClickListener { view: View ->
            val navController = findNavController()
            val bundle: Bundle = Bundle()
            // The history id and source destination go into the bundle only when historyId is
            // non-null, but navigation happens either way.
            guaResult.historyId?.let {
                bundle.putInt("historyId", it)
                bundle.putInt("sourceNavigation", R.id.navigation_devine)
            }
            navController.navigate(R.id.navigation_gua_result, bundle)
        }
        startAgainButton.setOnClickListener {
            // Show the question elements again
            devineQuestion.visibility = View.VISIBLE
            devineQuestionEditText.visibility = View.VISIBLE
            devineButton.visibility = View.VISIBLE
            viewGuaResultButton.visibility = View.GONE
            startAgainButton.visibility = View.GONE
            guaResultImageView.visibility = View.GONE
            // Drops the name label and yao images added by displayGuaImageAnimation, so the next
            // run starts with an empty container.
            guaResultImageView.removeAllViews()
        }
        return root
    }

    /**
     * Looks up the original and changed gua for the current guaResult and adds a bold name label
     * plus one image per yao to the result container. It then times their appearance: each line
     * fades in one second after the previous one, and changing lines are recoloured afterward.
     */
    private fun displayGuaImageAnimation(guaRepository: GuaRepository) {
        val originalGua = guaRepository.get(guaResult.originalCode)
        val changedGua = guaRepository.get(guaResult.changedCode)
        binding.guaResultImageView.visibility = View.VISIBLE
        val name = GuaResultDisplayService.getGuaResultDisplayName(originalGua, changedGua)
        val guaNameTextView = TextView(context).apply {
            text = name
            setTextAppearance(android.R.style.TextAppearance_Large)
            typeface = Typeface.DEFAULT_BOLD
            // Stays hidden until the last line's fade-in ends.
            visibility = View.GONE
        }
        guaNameTextView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Places the label 250 dp from the top, centred horizontally between the parent's
            // start and end, and also tied to the parent's bottom.
            topMargin = UISizeConverter.convertDPPtoPixel(
                context?.resources?.displayMetrics?.density!!,
                250
            )
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            horizontalBias = 0.5f
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding.guaResultImageView.addView(guaNameTextView)

        for ((index, yaoResult) in guaResult.yaoResultList.withIndex()) {
            // Creating new ImageView
            val yaoImageView = ImageView(context)

            // Choose the image by the original value of the Yao
            yaoResult.originalValue?.let {
                // An originalValue of 0 draws the yin image; any other value, or null, draws yang.
                if (it == 0) {
                    yaoImageView.setImageResource(R.drawable.icon_ying)
                } else {
                    yaoImageView.setImageResource(R.drawable.icon_yang)
                }
            } ?: run {
                yaoImageView.setImageResource(R.drawable.icon_yang)
            }

            // Set layout parameters for the yaoImageView
            val (widthPixels, heightPixels) = UISizeConverter.convertDPPtoPixels(
                context?.resources?.displayMetrics?.density!!,
                120,
                15
            )
            // Lines stack upward from the bottom. Indices 0 to 5 get bottom margins of 60, 80,
            // 100, 130, 150 and 170 dp; the extra 10 dp from index 3 on separates the lower three
            // lines from the upper three.
            var bottomMarginDp = index * 20 + 60
            if (index > 2) bottomMarginDp += 10
            var layoutParams = ConstraintLayout.LayoutParams(
                widthPixels,
                heightPixels
            ).apply {
                // These side margins are raw pixels, not dp. With only end and bottom constraints,
                // each image aligns to the parent's end edge.
                leftMargin = 16
                rightMargin = 16
                bottomMargin = UISizeConverter.convertDPPtoPixel(
                    context?.resources?.displayMetrics?.density!!,
                    bottomMarginDp
                )
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            yaoImageView.layoutParams = layoutParams
            yaoImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Adding the yaoImageView to the parent layout
            binding.guaResultImageView.addView(yaoImageView, layoutParams)

            // Set the yaoImageView to be initially transparent
            yaoImageView.alpha = 0f

            // Creating ObjectAnimator for fading in the yaoImageView
            val fadeIn: ObjectAnimator = ObjectAnimator.ofFloat(yaoImageView, "alpha", 0f, 1f).apply {
                duration = 1000 // Duration for fade in effect in milliseconds

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Index 5 is the sixth and last yao: its fade starts at 5000ms and ends at
                        // 6000ms, when the name and buttons appear, unless the view has been
                        // destroyed meanwhile. This relies on exactly six yao.
                        if (index == 5 && _binding != null) {
                            // All Yaos are shown, display the name of the gua and the buttons
                            guaNameTextView.visibility = View.VISIBLE
                            binding.viewGuaResultButton.visibility = View.VISIBLE
                            binding.startAgainButton.visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // Do nothing
                    }
                })
            }

            // Start the fade-in animation with a delay for each yaoImageView
            yaoImageView.postDelayed({ fadeIn.start() }, index * 1000L)

            // Check if there is any change
            if (yaoResult.changeOccurred()) {
                // These colours are the start and end of the tint applied to a changing line.
                val startColor = ContextCompat.getColor(context!!, R.color.zy_dark_grey)
                val endColor = ContextCompat.getColor(context!!, R.color.zy_bright_red)
                val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
                    duration = 2000
                    addUpdateListener {
                        val color = (it.animatedValue as Int)
                        // Each frame sets the drawable again from changedValue, where 0 gives yin,
                        // and tints it with the colour interpolated from dark grey to bright red.
                        if (yaoResult.changedValue == 0) {
                            yaoImageView.setImageResource(R.drawable.icon_ying)
                        } else {
                            yaoImageView.setImageResource(R.drawable.icon_yang)
                        }
                        yaoImageView.setColorFilter(color)
                    }
                }
                // Changing lines begin recolouring at index times 1200 ms and take 2000 ms. For
                // index 3 that is 3600 to 5600 ms, after its fade from 3000 to 4000 ms. For index
                // 5 it runs from 6000 to 8000 ms, after the buttons appear.
                yaoImageView.postDelayed({ colorAnimator.start() }, index * 1200L)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so views are not held after destruction; the fade listener checks
        // it before showing the name and buttons.
        _binding = null
    }
}
