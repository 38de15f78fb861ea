/*
 * Looks up string resources by id through the held Context's resources.
 */
package com.briletor.zhouyi.domain.utils

import android.content.Context

class LocalisedStrings(
    private val context: Context
) {
    fun getValue(resourceId: Int): String {
        return context.resources.getString(resourceId)
    }
}
