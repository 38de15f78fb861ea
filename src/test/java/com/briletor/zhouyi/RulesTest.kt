/*
 * Checks the rules the screens rest on by calling the domain services and repositories directly,
 * with no activity. A cast's six yao give the raw, original and changed codes. GuaExplainService
 * picks its texts by the number of changing lines. Yao relations follow from position and value,
 * Chinese numerals are built from integers, and history rows are stored and counted by day. The
 * Robolectric application supplies the string resources, the gua data and the database.
 */
package com.briletor.zhouyi

import android.app.Application
import com.briletor.zhouyi.domain.converter.ChineseNumberConverter
import com.briletor.zhouyi.domain.converter.GuaHistoryToResultConverter
import com.briletor.zhouyi.domain.model.GuaHistory
import com.briletor.zhouyi.domain.model.GuaResult
import com.briletor.zhouyi.domain.persistence.db.GuaHistoryCountRepository
import com.briletor.zhouyi.domain.persistence.db.GuaHistoryRepository
import com.briletor.zhouyi.domain.service.GuaExplainService
import com.briletor.zhouyi.domain.service.PredictionService
import com.briletor.zhouyi.domain.service.YaoRelationService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime

/** The rules that the jobs rest on, through the app's own services. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Context for string resources, the gua JSON and the history database.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The explain test passes empty original and changed codes and still gets codes derived from
     * raw, so the converter works from rawGuaCode.
     */
    private fun history(raw: String, original: String, changed: String, dateTime: LocalDateTime = LocalDateTime.now()) =
        GuaHistory(rawGuaCode = raw, originalGuaCode = original, changedGuaCode = changed, dateTime = dateTime)

    @Test
    fun predictionCastsSixYaoOfSixToNineAndTheCodesFollowThem() {
        val service = PredictionService()
        // Repeated 20 times because each yao is random and a single cast could miss a digit.
        repeat(20) {
            val result = GuaResult()
            for (i in 1..6) result.yaoResultList.add(service.calculateYao(i))
            val raw = result.rawCode
            assertEquals(6, raw.length)
            assertTrue(raw, raw.all { it in '6'..'9' })
            // Original maps 7 and 9 to 1 and 6 and 8 to 0; changed flips 9 to 0 and 6 to 1. For
            // example, raw 976888 gives original 110000 and changed 011000.
            assertEquals(raw.map { if (it == '7' || it == '9') '1' else '0' }.joinToString(""), result.originalCode)
            assertEquals(raw.map { if (it == '7' || it == '6') '1' else '0' }.joinToString(""), result.changedCode)
        }
    }

    @Test
    fun explainReadsTheTextsThatTheCountOfChangingLinesChooses() {
        // raw code -> gua codes read, yao read as "code:position", instruction
        val cases = listOf(
            Triple("777888", listOf("111000") to listOf<String>(), R.string.gua_result_instruction_1),
            Triple("977888", listOf<String>() to listOf("111000:1"), R.string.gua_result_instruction_2),
            Triple("979888", listOf<String>() to listOf("111000:3", "111000:1"), R.string.gua_result_instruction_3),
            Triple("996888", listOf("110000", "001000") to listOf(), R.string.gua_result_instruction_4),
            Triple("999688", listOf<String>() to listOf("000100:6", "000100:5"), R.string.gua_result_instruction_5),
            Triple("999967", listOf<String>() to listOf("000011:6"), R.string.gua_result_instruction_6),
            Triple("999999", listOf<String>() to listOf("000000:7"), R.string.gua_result_instruction_7),
            Triple("666666", listOf<String>() to listOf("111111:7"), R.string.gua_result_instruction_7),
            Triple("999666", listOf("000111") to listOf(), R.string.gua_result_instruction_8),
        )
        // The changing lines are the 6s and 9s, numbered from 1 at the first digit. None reads the
        // original gua. One reads that line, and two read both lines, upper first (979888 gives 3
        // then 1). Three read the original then the changed gua. Four or five read the changed
        // gua's unchanged lines, upper first. Six read the changed gua's seventh text (999999
        // gives 000000:7), except 999666, which reads the changed gua with instruction 8.
        for ((raw, expected, instruction) in cases) {
            val result = GuaHistoryToResultConverter.convertHistoryToGuaResult(history(raw, "", ""))
            val explain = GuaExplainService.explain(app, result)
            // The raw code is the assert message, so a failure names its case.
            assertEquals(raw, expected.first, explain.guaList.orEmpty().map { it.getString("code") })
            assertEquals(raw, expected.second, explain.yaoList.orEmpty().map { it.getString("gua_code") + ":" + it.getInt("position") })
            assertEquals(raw, app.getString(instruction), explain.instruction)
        }
    }

    @Test
    fun yaoRelationsFollowPositionAndValue() {
        // Position 1 has only upward keys plus ying with 4, position 6 only downward keys plus yu
        // with 3, and position 4 has both neighbours plus yu with 1.
        assertEquals(mapOf("up" to 2, "up_bi" to 2, "ying" to 4), YaoRelationService.getYaoRelations(1))
        assertEquals(mapOf("up" to 5, "up_bi" to 5, "down" to 3, "down_bi" to 3, "yu" to 1), YaoRelationService.getYaoRelations(4))
        assertEquals(mapOf("down" to 5, "down_bi" to 5, "yu" to 3), YaoRelationService.getYaoRelations(6))

        // 969966 gives values 9, 6, 9, 9, 6, 6 from position 1; the note on each assert names the
        // pair in those terms.
        val yao = "969966".map { JSONObject().put("value", it.digitToInt()) }
        assertTrue(YaoRelationService.isPositiveRelation(2, 3, yao))   // yin below yang
        assertFalse(YaoRelationService.isPositiveRelation(1, 2, yao))  // yang below yin
        assertTrue(YaoRelationService.isPositiveRelation(3, 2, yao))   // yang above yin
        assertTrue(YaoRelationService.isPositiveRelation(3, 6, yao))   // ying of yang and yin
        assertFalse(YaoRelationService.isPositiveRelation(5, 2, yao))  // yu of two yin lines
    }

    @Test
    fun chineseNumbersKeepOneZeroForEachGap() {
        // Zero alone is 零, and an inner run of zeros gives a single 零, so 1001 is 一千零一.
        assertEquals("零", ChineseNumberConverter.toChineseNumber(0))
        assertEquals("六十四", ChineseNumberConverter.toChineseNumber(64))
        assertEquals("一百零五", ChineseNumberConverter.toChineseNumber(105))
        assertEquals("一千零一", ChineseNumberConverter.toChineseNumber(1001))
    }

    @Test
    fun historyIsSavedUpdatedDeletedAndCountedByDay() {
        // The older row is dated a day back, so only the new one counts for today.
        val old = GuaHistoryRepository.saveGuaHistory(app, history("777777", "111111", "111111", LocalDateTime.now().minusDays(1)))
        val new = history("888888", "000000", "000000")
        new.historyId = GuaHistoryRepository.saveGuaHistory(app, new)
        new.comments = "记"
        // Saving a history that already has an id updates that row and returns the same id instead
        // of inserting a new one.
        assertEquals(new.historyId, GuaHistoryRepository.saveGuaHistory(app, new))
        // The list is newest first.
        assertEquals(listOf(new.historyId, old), GuaHistoryRepository.getGuaHistoryList(app).map { it.historyId })
        assertEquals("记", GuaHistoryRepository.getGuaHistoryById(app, new.historyId!!)!!.comments)
        assertEquals(2, GuaHistoryCountRepository.getTotalCount(app))
        assertEquals(1, GuaHistoryCountRepository.getCurrentDateCount(app))

        // Both the total and today's count drop after the delete, so neither is kept apart from
        // the stored rows.
        GuaHistoryRepository.deleteGuaHistory(app, new.historyId!!)
        assertNull(GuaHistoryRepository.getGuaHistoryById(app, new.historyId!!))
        assertEquals(1, GuaHistoryCountRepository.getTotalCount(app))
        assertEquals(0, GuaHistoryCountRepository.getCurrentDateCount(app))
    }
}
