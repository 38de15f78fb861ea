/*
 * Rebuilds a GuaResult from a stored GuaHistory. Each character of rawGuaCode becomes a YaoResult
 * with a 1-based position, and the history id is copied over.
 */
package com.briletor.zhouyi.domain.converter

import com.briletor.zhouyi.domain.model.GuaHistory
import com.briletor.zhouyi.domain.model.GuaResult
import com.briletor.zhouyi.domain.model.YaoResult

object GuaHistoryToResultConverter {
    fun convertHistoryToGuaResult(historyData: GuaHistory): GuaResult {
        val result = GuaResult()
        var index = 1
        historyData.rawGuaCode.forEach {
            val yaoResult = YaoResult(it.digitToInt(), index++)
            result.yaoResultList.add(yaoResult)
        }

        result.historyId = historyData.historyId
        return result
    }
}
