package com.briletor.zhouyi

import com.briletor.zhouyi.domain.model.GuaResult
import com.briletor.zhouyi.domain.service.PredictionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that the jobs rest on, through the app's own services. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun predictionCastsSixYaoOfSixToNineAndTheCodesFollowThem() {
        val service = PredictionService()
        repeat(20) {
            val result = GuaResult()
            for (i in 1..6) result.yaoResultList.add(service.calculateYao(i))
            val raw = result.rawCode
            assertEquals(6, raw.length)
            assertTrue(raw, raw.all { it in '6'..'9' })
            assertEquals(raw.map { if (it == '7' || it == '9') '1' else '0' }.joinToString(""), result.originalCode)
            assertEquals(raw.map { if (it == '7' || it == '6') '1' else '0' }.joinToString(""), result.changedCode)
        }
    }
}
