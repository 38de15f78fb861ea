/*
 * Reads the line texts for a hexagram from a per-code JSON asset under the locale root path, which
 * is fixed at construction. The file is an object keyed "1" to "6" by line position, and each
 * method re-reads and parses it on every call.
 */
package com.briletor.zhouyi.domain.persistence.json

import android.app.Application
import com.briletor.zhouyi.domain.service.LanguageService
import org.json.JSONObject

class YaoRepository (private val application: Application) {
    private val TAG = "YaoRepository"
    private var rootPath: String

    init {
        rootPath = LanguageService(application).getCurrentLocaleJsonPath()
    }

    /**
     * 获取卦中指定位置的爻
     */
    fun get(code: String, position: Int): JSONObject {
        // position becomes a string key, so 1 reads key "1"; a position with no such key throws
        // JSONException.
        return JSONObject(application.assets.
            open("${this.rootPath}/yao/yao_${code}.json").
                bufferedReader().use { it.readText() }).getJSONObject("${position}")
    }

    fun get(code: String): JSONObject {
        return JSONObject(application.assets.
        open("${this.rootPath}/yao/yao_${code}.json").
        bufferedReader().use { it.readText() })
    }

    fun getList(code: String):List<JSONObject> {
        val jsonObject = JSONObject(application.assets.
            open("${this.rootPath}/yao/yao_${code}.json").
                bufferedReader().use { it.readText() })

        // The cast is unchecked, so a value that is not an object fails only when that element is
        // used.
        return listOf(
            jsonObject.get("1"),
            jsonObject.get("2"),
            jsonObject.get("3"),
            jsonObject.get("4"),
            jsonObject.get("5"),
            jsonObject.get("6")
        ) as List<JSONObject>
    }
}
