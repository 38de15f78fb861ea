/*
 * Loads read-only content JSON from the app's assets, under a root folder chosen by the current
 * language. getContentList reads an index file and returns each entry of its "contents" array.
 * getContent reads one file under the same folder, named by the caller's contentUri.
 */
package com.briletor.zhouyi.domain.persistence.json

import android.app.Application
import com.briletor.zhouyi.domain.service.LanguageService
import org.json.JSONArray
import org.json.JSONObject

/**
 * Data access from the JSON files.
 *
 * @property [application] Application instance that this class in.
 */
class ContentRepository(private val application: Application) {
    /**
     * Resolved once when the repository is built, so a language change afterward is not seen by
     * this instance.
     */
    private var rootPath = LanguageService(application).getCurrentLocaleJsonPath()
    fun getContentList(): List<JSONObject> {
        val list = mutableListOf<JSONObject>()

        // assets.open throws IOException when the file is missing for the current locale folder.
        val inputStream = application.assets.open("${rootPath}/zhuan/zhuan_list.json")
        val contentList = inputStream.bufferedReader().use {
            JSONObject(it.readText())
        }
        // getString returns the value's JSON text even when "contents" holds an array, and
        // JSONArray then re-parses it. A missing key throws JSONException.
        JSONArray(contentList.getString("contents")).let {
            for (i in 0 until it.length()) {
                list.add(it.getJSONObject(i))
            }
        }

        return list
    }

    /**
     * contentUri becomes the file's base name. For example, "abc" opens <root>/zhuan/abc.json.
     */
    fun getContent(contentUri: String): JSONObject {
        val inputStream = application.assets.open(
            "${rootPath}/zhuan/${contentUri}.json"
        )
        // use closes the reader, and with it the asset stream, even when parsing throws.
        return inputStream.bufferedReader().use {
            JSONObject(it.readText())
        }
    }
}
