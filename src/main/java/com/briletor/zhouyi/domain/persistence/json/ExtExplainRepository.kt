/*
 * Reads an extra-explanation JSON object from the assets, under the current locale's root folder,
 * picked by type and code.
 */
package com.briletor.zhouyi.domain.persistence.json

import android.app.Application
import com.briletor.zhouyi.domain.service.LanguageService
import org.json.JSONObject

class ExtExplainRepository(private val application: Application) {
    private var rootPath = LanguageService(application).getCurrentLocaleJsonPath()

    /**
     * type names both the folder and the file prefix. For example, type "t" and code "3" open
     * <root>/ext_explain/t/t_3.json.
     */
    fun get(type: String, code: String) = application.assets
        .open("${rootPath}/ext_explain/$type/${type}_${code}.json")
        .bufferedReader()
        .use {
            JSONObject(it.readText())
        }
}
