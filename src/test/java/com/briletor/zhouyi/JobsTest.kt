/*
 * Drives the whole app under Robolectric, one test per user job: divining, reading and commenting
 * on results, the change explanation, the gua list, gua and yao details, commentary texts, the me
 * page, history, settings, help and about. The first touch of activity or nav builds MainActivity,
 * so each test starts the app fresh. Helpers find the current screen as the nav host's primary
 * navigation fragment and act on its views. They then idle the main looper so posted work and
 * timed animations run before any assert. Data is seeded through GuaHistoryRepository, and results
 * are opened by navigating with a historyId argument.
 */
package com.briletor.zhouyi

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.briletor.zhouyi.domain.model.GuaHistory
import com.briletor.zhouyi.domain.persistence.db.GuaHistoryRepository
import com.briletor.zhouyi.domain.persistence.json.GuaRepository
import com.briletor.zhouyi.ui.component.ImageClickableSpan
import com.briletor.zhouyi.ui.me.GuaHistoryAdapter
import com.briletor.zhouyi.ui.me.GuaHistorySwipeToDeleteCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/** One short test a job, through the app as Android starts it: the manifest's Application, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * Lazy, so the activity is only built when a test first needs it; setup() takes it through
     * create, start and resume and makes it visible.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val nav by lazy { activity.findNavController(R.id.nav_host_fragment_activity_main) }

    /**
     * Advances the paused main looper's clock by the given seconds and runs everything due by
     * then; with 0 it runs only work that is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /**
     * The screen shown now is the nav host's primary navigation fragment; either !! fails the test
     * if the host or a current destination is missing.
     */
    private fun fragment(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment!!
    private fun <T : View> view(id: Int): T = fragment().requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun string(id: Int) = activity.getString(id)

    /**
     * Collects the non-blank text of visible TextViews, depth first, and skips a whole subtree
     * whose root is not VISIBLE. Buttons and filled EditTexts are TextViews, so their text counts
     * too.
     */
    private fun texts(view: View = activity.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Switches tab the way a user would, through the bottom navigation's selected item; the tests
     * then expect the nav destination to follow.
     */
    private fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        idle()
    }

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /**
     * Measures and lays the list out in a fixed 1000 by 4000 box so that view holders get bound.
     * Without this no holder exists and the !! fails. root lets a caller search inside a dialog's
     * window instead of the current fragment.
     */
    private fun row(recyclerId: Int, position: Int, root: View = fragment().requireView()): View {
        val recycler = root.findViewById<RecyclerView>(recyclerId)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 4000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Types the question, presses the divine button and idles 10 seconds so the cast and its timed
     * view updates finish.
     */
    private fun divine(question: String) {
        view<EditText>(R.id.textInputEditText).setText(question)
        click(R.id.devineButton)
        idle(10)
    }

    /**
     * Writes a history row directly and returns the id that saveGuaHistory gives back, which
     * openResult passes on as historyId.
     */
    private fun saveHistory(raw: String, original: String, changed: String, question: String = "问",
                            dateTime: LocalDateTime = LocalDateTime.now()) =
        GuaHistoryRepository.saveGuaHistory(activity, GuaHistory(question = question, rawGuaCode = raw,
            originalGuaCode = original, changedGuaCode = changed, dateTime = dateTime))

    private fun openResult(historyId: Int) {
        nav.navigate(R.id.navigation_gua_result, bundleOf("historyId" to historyId))
        idle()
    }

    /**
     * Clicks the index-th ImageClickableSpan in reading order; sorting by start offset makes index
     * follow the text rather than the array order getSpans returns.
     */
    private fun clickArrow(textId: Int, index: Int) {
        val text = view<TextView>(textId)
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ImageClickableSpan::class.java)
        spans.sortBy { (text.text as Spanned).getSpanStart(it) }
        spans[index].onClick(text)
        idle()
    }

    @Test
    fun start() {
        // The app opens on the divine destination.
        assertEquals(R.id.navigation_devine, nav.currentDestination?.id)
        println("First screen: " + texts())
        assertTrue(texts().contains(string(R.string.label_start_devine)))
        // Visits the other three tabs and ends back on divine, checking after each switch that the
        // destination changed with it.
        for (tab in listOf(R.id.navigation_jing, R.id.navigation_content_list, R.id.navigation_me, R.id.navigation_devine)) {
            tab(tab)
            assertEquals(tab, nav.currentDestination?.id)
        }
    }

    @Test
    fun divine() {
        divine("出行如何")
        val result = view<ViewGroup>(R.id.guaResultImageView)
        // single() also checks that one divination saved exactly one history row.
        val history = GuaHistoryRepository.getGuaHistoryList(activity).single()
        assertEquals("出行如何", history.question)
        // Each of the six raw digits is 6, 7, 8 or 9.
        assertTrue(history.rawGuaCode.matches(Regex("[6-9]{6}")))
        val repo = GuaRepository(activity.application)
        val name = (result.getChildAt(0) as TextView).text.toString()
        // With no changing line only the original gua's name is shown; otherwise it is original,
        // 之, then changed, as in 乾之姤.
        assertEquals(if (history.originalGuaCode == history.changedGuaCode) repo[history.originalGuaCode].getString("name")
            else repo[history.originalGuaCode].getString("name") + "之" + repo[history.changedGuaCode].getString("name"), name)
        assertTrue(texts().containsAll(listOf(name, string(R.string.label_view_results), string(R.string.label_devine_again))))

        click(R.id.startAgainButton)
        // Starting again clears the drawn result and shows the divine button once more.
        assertEquals(0, result.childCount)
        assertEquals(View.VISIBLE, view<Button>(R.id.devineButton).visibility)
        divine("")
        // An empty question is stored as the default question; index 0 is the newest row, which is
        // this second cast.
        assertEquals(string(R.string.default_gua_question), GuaHistoryRepository.getGuaHistoryList(activity)[0].question)
        // FirebaseAnalytics.logEvent writes "name params" to the log under that tag, so this
        // counts events named devine: one for each of the two casts.
        assertEquals(2, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("devine ") })

        // Leaving while the yao still fade in
        click(R.id.startAgainButton)
        // Clicks without idling, so the yao are still animating when the tab changes. The test
        // checks that letting those timers run after leaving does not crash and that the me tab
        // stays current.
        view<View>(R.id.devineButton).performClick()
        tab(R.id.navigation_me)
        idle(10)
        assertEquals(R.id.navigation_me, nav.currentDestination?.id)
    }

    @Test
    fun guaResult() {
        divine("婚事")
        click(R.id.viewGuaResultButton)
        assertEquals(R.id.navigation_gua_result, nav.currentDestination?.id)
        assertEquals("婚事", text(R.id.guaQuestionLabel))

        // Raw 977777 changes only its first digit, so the original 111111 (乾) becomes 011111 (姤).
        // One changing line gives instruction 2 and the text of that line, 初九.
        openResult(saveHistory("977777", "111111", "011111"))
        assertEquals(listOf("乾之姤", "乾", "姤"), listOf(text(R.id.guaNameLabel), text(R.id.originalGuaNameLabel), text(R.id.changedGuaNameLabel)))
        assertTrue(text(R.id.guaResultTextView).startsWith(string(R.string.gua_result_instruction_2)))
        assertTrue(text(R.id.guaResultTextView).contains("初九：乾卦第一爻"))
        // The first arrow in the result text opens the yao detail page of that line's gua.
        clickArrow(R.id.guaResultTextView, 0)
        assertEquals(R.id.navigation_yao_detail, nav.currentDestination?.id)
        assertEquals("乾", text(R.id.yaoDetailGuaNameTextView))
    }

    @Test
    fun commentOnResult() {
        val id = saveHistory("777787", "111101", "111101")
        openResult(id)
        // No comment is stored yet, so the comments block starts hidden.
        assertEquals(View.GONE, view<View>(R.id.guaResultCommentsLayout).visibility)
        // The edit menu item opens a popup window; saving writes the comment to the stored row and
        // shows the block on the page without a re-navigation.
        shadowOf(activity).clickMenuItem(R.id.edit_gua_comment)
        val panel = shadowOf(activity.application).latestPopupWindow.contentView
        panel.findViewById<EditText>(R.id.editGuaCommentEditText).setText("应验")
        panel.findViewById<View>(R.id.editGuaCommentEditTextSaveButton).performClick()
        assertEquals("应验", GuaHistoryRepository.getGuaHistoryById(activity, id)!!.comments)
        assertEquals("应验", text(R.id.guaResultCommentsTextView))
        assertEquals(View.VISIBLE, view<View>(R.id.guaResultCommentsLayout).visibility)
    }

    @Test
    fun guaChangeExplain() {
        // In 姤 (011111) the first three digits form the lower trigram 巽 and the last three the
        // upper 乾.
        openResult(saveHistory("977777", "111111", "011111"))
        click(R.id.guaChangeExplainLabelTextView)
        assertEquals(R.id.navigation_gua_change_explain, nav.currentDestination?.id)
        assertEquals("乾", text(R.id.guaChangeExplainOriginalGuaLabel))
        assertEquals("姤", text(R.id.guaChangeExplainChangedGuaLabel))
        val changed = view<View>(R.id.guaChangeExplainChangedGuaLayout)
        assertEquals("乾", changed.findViewById<TextView>(R.id.yaoDetailUpGuaNameTextView).text)
        val down = changed.findViewById<TextView>(R.id.yaoDetailDownGuaNameTextView)
        assertEquals("巽", down.text)
        // Clicking a trigram name opens a popup with its basic trait.
        down.performClick()
        val popup = shadowOf(activity.application).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals("巽：风", popup.contentView.findViewById<TextView>(R.id.guaBasicTraitTextView).text)
        assertTrue(text(R.id.guaChangeExplainCommentsTextView).startsWith("乾之姤："))
    }

    @Test
    fun jingList() {
        tab(R.id.navigation_jing)
        val recycler = view<RecyclerView>(R.id.jingListRecyclerView)
        // All 64 gua are listed in sequence order, so rows 0 to 2 are the first three.
        assertEquals(64, recycler.adapter!!.itemCount)
        assertEquals(listOf("乾", "坤", "屯"), (0..2).map { row(R.id.jingListRecyclerView, it).findViewById<TextView>(R.id.jingListGuaNameTextView).text })
        row(R.id.jingListRecyclerView, 2).performClick()
        idle()
        assertEquals(R.id.navigation_gua_detail, nav.currentDestination?.id)
        assertEquals("屯", text(R.id.guaDetailGuaNameLabel))
    }

    @Test
    fun guaDetails() {
        // 100010 is 屯, the third gua: its lower digits 100 give 震 and its upper 010 give 坎. Its
        // cuo, zong and hu gua follow.
        nav.navigate(R.id.navigation_gua_detail, bundleOf("guaCode" to "100010"))
        idle()
        assertEquals(listOf("屯", "第三卦", "坎", "震"), listOf(text(R.id.guaDetailGuaNameLabel), text(R.id.guaDetailGuaSeqLabel),
            text(R.id.guaDetailUpperGuaLabel), text(R.id.guaDetailLowerGuaLabel)))
        assertEquals(listOf("鼎", "蒙", "剥"), listOf(text(R.id.cuoGuaNameLabel), text(R.id.zongGuaNameLabel), text(R.id.huGuaNameLabel)))
        assertTrue(text(R.id.guaDetailGuaInfoTextView).startsWith("屯：水雷屯，第三卦。"))
        assertTrue(text(R.id.guaDetailYaoInfoTextView).contains("九五：屯卦第五爻"))
    }

    @Test
    fun yaoDetails() {
        nav.navigate(R.id.navigation_gua_detail, bundleOf("guaCode" to "100010"))
        idle()
        // Index 1 is the second arrow in the yao text, which belongs to the second line, 六二.
        clickArrow(R.id.guaDetailYaoInfoTextView, 1)
        assertEquals(R.id.navigation_yao_detail, nav.currentDestination?.id)
        val labels = listOf(R.id.yaoDetailYaoLabel1, R.id.yaoDetailYaoLabel2, R.id.yaoDetailYaoLabel3,
            R.id.yaoDetailYaoLabel4, R.id.yaoDetailYaoLabel5, R.id.yaoDetailYaoLabel6).map { text(it) }
        assertEquals(listOf("初九", "六二", "六三", "六四", "九五", "上六"), labels)
        // The chosen line's image gets a dark grey SRC_ATOP filter and the others do not;
        // PorterDuffColorFilter equality compares colour and mode.
        val highlighted = PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.zy_dark_grey), PorterDuff.Mode.SRC_ATOP)
        assertEquals(highlighted, view<ImageView>(R.id.yaoDetailYao2).colorFilter)
        assertFalse(highlighted == view<ImageView>(R.id.yaoDetailYao1).colorFilter)
        assertTrue(text(R.id.yaoDetailsCommentsTextView).startsWith("六二：屯卦第二爻"))

        // Clicking a line opens a popup describing its nature and its relations to other lines.
        click(R.id.yaoDetailYao2)
        val popup = shadowOf(activity.application).latestPopupWindow.contentView
        // Matched exactly, including the trailing space after the last word.
        assertEquals("柔位 阴爻 当位 ", popup.findViewById<TextView>(R.id.yaoNatureInfoTextView).text)
        val relations = popup.findViewById<TextView>(R.id.yaoRelationInfoTextView).text.toString()
        // Passing relations as the message shows the full text if the check fails.
        assertTrue(relations, relations.contains("阴乘阳") && relations.contains("有应于九五"))
    }

    @Test
    fun commentaryTexts() {
        tab(R.id.navigation_content_list)
        // Three commentary texts are listed. Clicking the first opens a chapter dialog, whose list
        // is searched through the dialog's own window.
        assertEquals(3, view<RecyclerView>(R.id.contentListRecyclerView).adapter!!.itemCount)
        row(R.id.contentListRecyclerView, 0).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        row(R.id.contentChaptersRecyclerView, 1, dialog.window!!.decorView).performClick()
        idle()
        assertEquals(R.id.navigation_content, nav.currentDestination?.id)
        assertEquals("下经：第三十一至第六十四卦", text(R.id.contentTitleTextView))
        assertEquals("本应用据卦象整理", text(R.id.contentAuthorTextView))
        assertTrue(text(R.id.contentBodyTextView).contains("咸：泽山咸"))
    }

    @Test
    fun me() {
        // A zone whose date differs from UTC's now, so that today's count follows the local day
        val zone = TimeZone.getDefault()
        // At 13:00 UTC, GMT+14 is 03:00 the next day; at 11:00 UTC, GMT-12 is 23:00 the day
        // before. Either way the local date differs from UTC's, so today's count is right only if
        // it follows the local day.
        TimeZone.setDefault(TimeZone.getTimeZone(if (ZonedDateTime.now(ZoneOffset.UTC).hour >= 12) "GMT+14:00" else "GMT-12:00"))
        // The default zone is shared by the whole JVM, so it is restored in finally even when an
        // assert fails.
        try {
            divine("一")
            click(R.id.startAgainButton)
            divine("二")
            tab(R.id.navigation_me)
            assertEquals("v1.0.0", text(R.id.appVersionTextView))
            assertEquals("2", text(R.id.totalGuaNumberTextView))
            assertEquals("2", text(R.id.currentDayGuaNumberTextView))
            // ChineseCalendar months count from 0, so adding 1 gives lunar month 1 to 12. That
            // month indexes the list, whose first month maps to 泰.
            val month = android.icu.util.ChineseCalendar().get(android.icu.util.Calendar.MONTH) + 1
            val monthGua = listOf("泰", "大壮", "夬", "乾", "姤", "遯", "否", "观", "剥", "坤", "复", "临")[month - 1]
            assertEquals(monthGua, text(R.id.monthGuaNameTextView))
            assertTrue(view<ProgressBar>(R.id.monthProgressBar).progress > 0)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun history() {
        // Three rows a day apart are saved oldest first, so a newest-first list must reverse them.
        val old = saveHistory("777777", "111111", "111111", "旧", LocalDateTime.now().minusDays(2))
        val mid = saveHistory("888888", "000000", "000000", "中", LocalDateTime.now().minusDays(1))
        val new = saveHistory("777888", "111000", "111000", "新")
        tab(R.id.navigation_me)
        click(R.id.meTableRowGuaHistory)
        val questions = { (0..2).map { row(R.id.guaHistoryRecyclerView, it).findViewById<TextView>(R.id.guaHistoryQuestionTextView).text } }
        assertEquals(listOf("新", "中", "旧"), questions())
        row(R.id.guaHistoryRecyclerView, 1).performClick()
        idle()
        assertEquals("中", text(R.id.guaQuestionLabel))
        nav.navigateUp()
        idle()

        val recycler = view<RecyclerView>(R.id.guaHistoryRecyclerView)
        // Built by hand around the list's own adapter so that onSwiped can be called directly
        // without a touch gesture.
        val swipe = GuaHistorySwipeToDeleteCallback(activity, recycler.adapter as GuaHistoryAdapter)
        // Lays the list out so a holder exists at position 0 before it is handed to onSwiped.
        row(R.id.guaHistoryRecyclerView, 0)
        swipe.onSwiped(recycler.findViewHolderForAdapterPosition(0)!!, 0)
        // The negative button cancels the delete, so all three rows remain.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(3, recycler.adapter!!.itemCount)
        swipe.onSwiped(recycler.findViewHolderForAdapterPosition(0)!!, 0)
        // Confirming removes the newest row from both the database and the list, which leaves 中 on
        // top.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(2, recycler.adapter!!.itemCount)
        assertNull(GuaHistoryRepository.getGuaHistoryById(activity, new))
        row(R.id.guaHistoryRecyclerView, 0).performClick()
        idle()
        assertEquals("中", text(R.id.guaQuestionLabel))
        assertTrue(listOf(old, mid).all { GuaHistoryRepository.getGuaHistoryById(activity, it) != null })
    }

    @Test
    fun settings() {
        tab(R.id.navigation_me)
        click(R.id.meTableRowSettings)
        // Turning traditional script on shows a toast in traditional characters and makes
        // GuaRepository return traditional names, so 010111 reads 訟. Turning it off restores 讼.
        click(R.id.isTraditionalChineseSwitch)
        assertEquals("語言設置已更新", ShadowToast.getTextOfLatestToast())
        assertEquals("訟", GuaRepository(activity.application)["010111"].getString("name"))
        click(R.id.isTraditionalChineseSwitch)
        assertFalse(view<SwitchMaterial>(R.id.isTraditionalChineseSwitch).isChecked)
        assertEquals("语言设置已更新", ShadowToast.getTextOfLatestToast())
        assertEquals("讼", GuaRepository(activity.application)["010111"].getString("name"))

        val spinner = view<Spinner>(R.id.settingsGuaExplainSelectSpinner)
        // Option 2 adds a text containing 程氏易传提要 to the gua info. Option 0 gives only the name
        // line with the 彖 and 象 texts. Each pass opens gua 010111 and then navigates back up.
        for ((option, expected) in listOf(2 to "程氏易传提要", 0 to null)) {
            spinner.setSelection(option)
            idle()
            assertEquals(string(R.string.settings_gua_explain_option_updated), ShadowToast.getTextOfLatestToast())
            nav.navigate(R.id.navigation_gua_detail, bundleOf("guaCode" to "010111"))
            idle()
            val info = text(R.id.guaDetailGuaInfoTextView)
            if (expected != null) assertTrue(info, info.contains(expected))
            else assertEquals("讼：天水讼，第六卦。\n\n彖：讼卦，上乾下坎。\n\n象：上天下水，讼。\n\n", info)
            nav.navigateUp()
            idle()
        }
    }

    @Test
    fun help() {
        tab(R.id.navigation_me)
        click(R.id.meTableRowHelp)
        val help = text(R.id.helpTextView)
        val titles = listOf(R.string.help_help_1_title, R.string.help_help_2_title, R.string.help_help_3_title, R.string.help_help_4_title,
            R.string.help_help_5_title, R.string.help_help_6_title, R.string.help_help_7_title).map { string(it) }
        assertTrue(titles.all { help.contains(it) })
        // No literal backslash-n is left, so line breaks in the help strings show as real breaks.
        assertFalse(help.contains("\\n"))
    }

    @Test
    fun about() {
        tab(R.id.navigation_me)
        click(R.id.meTableRowAboutZhouyi)
        assertEquals(R.id.navigation_about, nav.currentDestination?.id)
        // The About page shows about_about_text unchanged.
        assertEquals(string(R.string.about_about_text), text(R.id.aboutZhouyiTextView))
    }
}
