/*
 * Maps the stored traditional-Chinese flag to a locale, zh-TW or zh-CN, and that locale to a data
 * folder name, zh_HANT or zh_HANS. setCurrentLanguage applies a locale to the process default and
 * to the given Resources but does not store the flag, so getCurrentLanguage still follows the
 * saved setting.
 */
package com.briletor.zhouyi.domain.service

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

class LanguageService(private val context: Context) {

    /**
     * 得到当前语言（简体or繁体）
     */
    fun getCurrentLanguage(): Locale {
        val settingsService = SettingsService(context)
        return if (settingsService.isTraditionalChineseSelected()) Locale("zh", "TW") else Locale("zh", "CN")
    }

    /**
     * 得到当前数据路径名称（简体zh_HANS或繁体zh_HANT）
     */
    fun getCurrentLocaleJsonPath(): String {
        // Locale("zh", "TW").toLanguageTag() yields "zh-TW", so only the traditional setting maps
        // to zh_HANT.
        return if (
                getCurrentLanguage()
                        .toLanguageTag()
                        .equals("zh-TW")
        ) "zh_HANT" else "zh_HANS"
    }

    /**
     * 设定当前语言
     */
    fun setCurrentLanguage(isTraditionalChinese: Boolean, resources: Resources) {
        if (isTraditionalChinese) {
            val locale = Locale("zh", "TW")
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            context.createConfigurationContext(config)
            // updateConfiguration changes resource lookups made through this Resources object.
            resources.updateConfiguration(config, resources.displayMetrics)
        } else {
            val locale = Locale("zh", "CN")
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            context.createConfigurationContext(config)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
