/*
 * Parses a JSON item's "groups" and "contents" fields, each read as text and parsed as a JSON
 * array, into lists of JSONObject. Chapters keep array order; paragraphs are sorted by their
 * integer "sequence".
 */
package com.briletor.zhouyi.domain.service

import org.json.JSONArray
import org.json.JSONObject

object ContentListService {

    fun getContentChaptersFromList(item: JSONObject): List<JSONObject> {

        // getString throws JSONException when "groups" is absent, and the text must parse as a
        // JSON array.
        val groups = JSONArray(item.getString("groups"))

        val chapterList = mutableListOf<JSONObject>()

        for (i in 0 until groups.length()) {
            chapterList.add(
                groups.getJSONObject(i)
            )
        }

        return chapterList
    }

    fun getContentChapterFromList(
        item: JSONObject,
        position: Int
    ): JSONObject {

        // Reparses the whole groups array on every call; a position outside 0 until size throws
        // IndexOutOfBoundsException.
        return getContentChaptersFromList(item)[position]
    }

    fun getContentParagraphListFromList(
        item: JSONObject
    ) : List<JSONObject> {

        val contents = JSONArray(item.getString("contents"))

        val list = mutableListOf<JSONObject>()

        for (i in 0 until contents.length()) {
            list.add(contents.getJSONObject(i))
        }

        // sortedBy is stable, so paragraphs with equal sequence keep their array order; a
        // paragraph without "sequence" throws JSONException.
        return list.sortedBy { it.getInt("sequence") }
    }
}
