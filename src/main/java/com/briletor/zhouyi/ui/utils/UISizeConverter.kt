/*
 * Converts density-independent sizes to pixels by multiplying by a display density and truncating
 * with toInt. For example, 10 dp at density 2.625 gives 26.25, which becomes 26 px.
 */
package com.briletor.zhouyi.ui.utils

import android.content.Context

object UISizeConverter {
    fun convertDPPtoPixels(density: Float, widthInDp: Int, heightInDp: Int): Pair<Int, Int> {
        val widthInPixels = (widthInDp * density).toInt()
        val heightInPixels = (heightInDp * density).toInt()
        return widthInPixels to heightInPixels
    }

    fun convertDPPtoPixel(context: Context, dpValue: Int): Int {
        val scale = context.resources?.displayMetrics?.density
        // Throws if resources is null, because the null-safe chain then yields a null scale.
        return (dpValue * scale!!).toInt()
    }

    // Overloaded method
    fun convertDPPtoPixel(density: Float, dpValue: Int): Int {
        return (dpValue * density).toInt()
    }
}
