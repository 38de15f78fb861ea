/*
 * Clickable span that runs a supplied callback on tap.
 */
package com.briletor.zhouyi.ui.component

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ImageClickableSpan(private val onClickOperation: () -> Unit?) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickOperation()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Skipping super keeps the link colour off, so only an underline is drawn.
        ds.isUnderlineText = true
    }
}
