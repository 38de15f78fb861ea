/*
 * Reads hexagram data from JSON files bundled in the app's assets, under a locale-specific root
 * directory that is resolved once when the repository is built. Each method builds a file path
 * from rootPath and a code, reads the whole file with the reader closed by use, and parses it with
 * org.json. Nothing is cached, so every call re-reads and re-parses its asset. A missing file
 * makes assets.open throw IOException, and a missing key throws JSONException.
 */
package com.briletor.zhouyi.domain.persistence.json

import android.app.Application
import com.briletor.zhouyi.domain.service.LanguageService
import org.json.JSONArray
import org.json.JSONObject

class GuaRepository (private val application: Application) {
    private val TAG = "GuaRepository"
    private var rootPath: String

    /**
     * rootPath is fixed here, so this instance keeps using the locale path that was current at
     * construction.
     */
    init {
        rootPath = LanguageService(application).getCurrentLocaleJsonPath()
    }

    fun getBasic(code: String): JSONObject {
        return JSONObject(application.assets.
            open("${this.rootPath}/gua-basic/gua_${code}.json").bufferedReader().use { it.readText() })
    }

    /**
     * 获取卦信息
     */
    operator fun get(code: String): JSONObject {
        return JSONObject(application.assets.
            open("${this.rootPath}/gua/gua_${code}.json").bufferedReader().use { it.readText() })
    }

    /**
     * 获取本卦对应变卦的易林内容
     * param oroginalGuaCode 本卦卦码
     * param changedGuaCode 变卦卦码
     */
    fun getGuaChangeYilin(oroginalGuaCode: String, changedGuaCode: String): JSONObject {
        // The yilin file is keyed by the original code and holds one object per changed code; for
        // codes A and B this reads yilin_A.json and returns its "B" entry.
        return JSONObject(application.assets.
            open("${this.rootPath}/gua_change/yilin_${oroginalGuaCode}.json").
                bufferedReader().use { it.readText() }).getJSONObject(changedGuaCode)
    }

    /**
     * 获取卦列表
     */
    fun getGuaList(): List<JSONObject> {
        val jsonArray = JSONArray(application.assets.
            open("${this.rootPath}/gua_list.json").bufferedReader().use { it.readText() })

        // sortedBy returns a new list ordered by the integer sequence field and keeps file order
        // for ties; an entry without sequence throws.
        return mutableListOf<JSONObject>().apply {
            for (i in 0 until jsonArray.length()) {
                add(jsonArray.getJSONObject(i))
            }
        }.sortedBy {
            it.getInt("sequence")
        }
    }

    /**
     * 获取十二消息卦列表
     */
    fun getGua12List(): List<JSONObject> {
        val jsonArray = JSONArray(application.assets.
            open("${this.rootPath}/gua_12_list.json").bufferedReader().use { it.readText() })

        return mutableListOf<JSONObject>().apply {
            for (i in 0 until jsonArray.length()) {
                add(jsonArray.getJSONObject(i))
            }
        }.sortedBy {
            it.getInt("sequence")
        }
    }
}
