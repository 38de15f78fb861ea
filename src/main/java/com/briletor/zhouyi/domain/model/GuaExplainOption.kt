/*
 * Defines keys for the explanation sources and maps each key to its Chinese display label. NONE
 * maps to the label meaning none.
 */
package com.briletor.zhouyi.domain.model

class GuaExplainOption {
    companion object {
        const val NONE = "none"
        const val COOLSEE = "coolsee"
        const val CHENGZHUAN = "chengZhuan"
        const val JIJIE = "jiJie"
        const val ZHEZHONG = "zheZhong"

        val GUA_EXPLAIN_OPTIONS = mapOf (
            NONE to "无",
            COOLSEE to "酷看周易",
            CHENGZHUAN to "程氏易传",
            JIJIE to "周易集解",
            ZHEZHONG to "周易折中"
        )
    }
}
