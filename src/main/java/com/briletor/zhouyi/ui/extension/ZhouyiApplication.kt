/*
 * Sets up the app process: it forces light mode, initialises Firebase, and makes resources resolve
 * in the language returned by LanguageService. attachBaseContext runs before onCreate, so the
 * locale is in place before any startup code reads resources.
 */
package com.briletor.zhouyi.ui.extension

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.briletor.zhouyi.domain.service.LanguageService
import com.google.firebase.FirebaseApp
import java.util.Locale

class ZhouyiApplication: Application() {
    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        FirebaseApp.initializeApp(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(updateBaseContextLocale(base))
    }

    private fun updateBaseContextLocale(context: Context): Context {
        val languageService = LanguageService(context)
        val locale: Locale = languageService.getCurrentLanguage()
        // Also changes the JVM default locale, which affects locale-sensitive formatting elsewhere
        // in the process.
        Locale.setDefault(locale)

        // Only the locale is set here; createConfigurationContext keeps the base context's other
        // configuration values.
        val configuration = Configuration()
        configuration.setLocale(locale)

        return context.createConfigurationContext(configuration)
    }
}
