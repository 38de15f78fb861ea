/*
 * Resolves colour resource ids to colour ints via ContextCompat, returning them or applying them
 * as an ImageView tint.
 */
package com.briletor.zhouyi.domain.utils

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView

import androidx.core.content.ContextCompat

object ColorService {

    fun getColor(color: Int, context: Context): Int {
        return ContextCompat.getColor(context, color)
    }

    fun changeColor(imageView: ImageView, color: Int, context: Context) {
        // SRC_IN fills the image's opaque shape with the colour.
        imageView.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    }
}
