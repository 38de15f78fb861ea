/*
 * Reads and writes two user settings in the private shared preferences file named "Settings":
 * whether traditional Chinese is selected (default false) and the explain option (default
 * "coolsee"). The setters use apply, which updates the in-memory values at once and writes to disk
 * in the background.
 */
package com.briletor.zhouyi.domain.service

import android.content.Context

private const val IS_TRADITIONAL_CHINESE = "isTraditionalChinese"

private const val GUA_EXPLAIN_OPTION = "guaExplainOption"

class SettingsService(private val context: Context) {

    fun isTraditionalChineseSelected(): Boolean {
        val prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        return prefs.getBoolean(IS_TRADITIONAL_CHINESE, false)
    }

    fun setTraditionalChinese(selected: Boolean) {
        val preferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean(IS_TRADITIONAL_CHINESE, selected)
        editor.apply()
    }

    fun getGuaExplainOption(): String? {
        val prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        // The default is returned only when no value is stored under the key.
        return prefs.getString(GUA_EXPLAIN_OPTION, "coolsee")
    }

    fun setGuaExplainOption(option: String) {
        val preferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString(GUA_EXPLAIN_OPTION, option)
        editor.apply()
    }
}
