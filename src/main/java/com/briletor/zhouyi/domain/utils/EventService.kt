/*
 * Sends named analytics events to a FirebaseAnalytics instance supplied by the caller. Every
 * method builds a new Bundle and logs one fixed event name. Only the launch and divine events
 * carry a parameter, and the rest send an empty bundle.
 */
package com.briletor.zhouyi.domain.utils

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class EventService(private val firebaseAnalytics: FirebaseAnalytics) {
    /**
     * Records the explanation option under explain_option, and callers that pass nothing send
     * coolsee.
     */
    fun logAppLuanch(guaExplainOption: String = "coolsee") {
        val bundle = Bundle()
        bundle.putString("explain_option", guaExplainOption)
        // Each call logs one event, and repeated calls record repeated events because nothing here
        // de-duplicates them.
        firebaseAnalytics.logEvent("launch", bundle)
    }

    /**
     * The flag goes under a key spelled the same as the event name, devine, and is false unless
     * the caller says otherwise.
     */
    fun logDivine(customTopic: Boolean = false) {
        val bundle = Bundle()
        bundle.putBoolean("devine", customTopic)
        firebaseAnalytics.logEvent("devine", bundle)
    }

    fun logDivineSelfChoose() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("devine_self_choose", bundle)
    }

    fun logViewDemoImpression() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("view_demo_impression", bundle)
    }

    fun logViewDemoComplete() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("view_demo_complete", bundle)
    }

    fun logViewGuaResult() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("view_gua_result", bundle)
    }

    fun logViewGuaPage() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("view_gua_page", bundle)
    }

    fun logViewYaoAnalyze() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("view_yao_analyze", bundle)
    }

    fun logViewZhuanContent() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("view_zhuan_content", bundle)
    }

    fun logUpdateGuaComments() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("update_gua_comments", bundle)
    }

    fun logViewHistory() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("view_history", bundle)
    }

    fun logShareGuaResult() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("share_gua_result", bundle)
    }

    fun logShareGuaPage() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("share_gua_page", bundle)
    }
}
