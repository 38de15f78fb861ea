/*
 * Holds one casting's yao results in order and works out codes and groupings from them again on
 * every access. The three code properties join each yao's raw, original or changed value in list
 * order. The two array properties split the yaos by changeOccurred and keep list order.
 */
package com.briletor.zhouyi.domain.model

import org.json.JSONObject

class GuaResult(
    var historyId: Int?,
    var yaoResultList: MutableList<YaoResult> = mutableListOf(),
    var calculationLog:JSONObject? = null
) {
    /**
     * This constructor starts with history id 0, an empty list and no log, and
     * GuaHistoryToResultConverter then fills the list.
     */
    constructor() : this(0, mutableListOf(), null)

    val rawCode: String get() {
        var code = ""
        yaoResultList.forEach {
            code += it.rawValue
        }

        return code;
    }

    val originalCode: String get() {
        var code = ""
        yaoResultList.forEach {
            code += it.getOriginalValue()
        }

        return code;
    }

    val changedCode: String get() {
        var code = ""
        yaoResultList.forEach {
            code += it.getChangedValue()
        }

        return code;
    }

    val convertedYaoResults: Array<YaoResult> get() {
        val convertedResults = mutableListOf<YaoResult>()
        yaoResultList.forEach{
            if(it.changeOccurred()) {
                convertedResults.add(it)
            }
        }

        return convertedResults.toTypedArray()
    }

    val unConvertedYaoResults: Array<YaoResult> get() {
        val unconvertedResults = mutableListOf<YaoResult>()
        yaoResultList.forEach{
            if(!it.changeOccurred()) {
                unconvertedResults.add(it)
            }
        }

        return unconvertedResults.toTypedArray()
    }
}
