package com.briletor.zhouyi.domain.model

import org.json.JSONObject

class GuaResult(
    var historyId: Int?,
    var yaoResultList: MutableList<YaoResult> = mutableListOf(),
    var calculationLog:JSONObject? = null
) {
    /**
     * The no-arg form sets historyId to 0, not null.
     */
    constructor() : this(0, mutableListOf(), null)

    /**
     * Each code joins the yao values in list order, so reordering yaoResultList changes every
     * code.
     */
    fun getRawCode():String {
        var code = ""
        yaoResultList.forEach {
            code += it.getRawValue()
        }

        return code;
    }

    fun getOriginalCode(): String {
        var code = ""
        yaoResultList.forEach {
            code += it.getOriginalValue()
        }

        return code;
    }

    fun getChangedCode(): String {
        var code = ""
        yaoResultList.forEach {
            code += it.getChangedValue()
        }

        return code;
    }

    /**
     * This list and getUnConvertedYaoResults split yaoResultList into disjoint sets, both in list
     * order.
     */
    fun getConvertedYaoResults(): Array<YaoResult> {
        val convertedResults = mutableListOf<YaoResult>()
        yaoResultList.forEach{
            if(it.changeOccurred()) {
                convertedResults.add(it)
            }
        }

        return convertedResults.toTypedArray()
    }

    fun getUnConvertedYaoResults(): Array<YaoResult> {
        val convertedResults = mutableListOf<YaoResult>()
        yaoResultList.forEach{
            if(!it.changeOccurred()) {
                convertedResults.add(it)
            }
        }

        return convertedResults.toTypedArray()
    }
}
