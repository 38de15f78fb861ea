/*
 * Appends a tinted, tappable arrow icon to a SpannableStringBuilder. A single space character
 * carries an image span, an end-alignment span and a click span that runs the given callback, and
 * two line breaks then end the paragraph.
 */
package com.briletor.zhouyi.domain.utils

import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.briletor.zhouyi.R
import com.briletor.zhouyi.ui.component.ImageClickableSpan
import com.briletor.zhouyi.ui.utils.UISizeConverter

object ContentLinkService {

    fun appendArrowIcon(onClickOperation: () -> Unit?, context: Context, builder: SpannableStringBuilder) {
        // mutate() gives this drawable its own state, so the tint below does not change other
        // users of the same resource.
        val arrowDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.arrow_right_details
        )?.mutate()
        val arrowColor = ContextCompat.getColor(context, R.color.zy_dark_red)
        DrawableCompat.setTint(arrowDrawable!!, arrowColor)
        val arrowSize = UISizeConverter.convertDPPtoPixel(context.resources?.displayMetrics?.density!!, 20)
        arrowDrawable.setBounds(0, 0, arrowSize, arrowSize)
        val arrow = ImageSpan(arrowDrawable, ImageSpan.ALIGN_BOTTOM)
        val alignmentSpan = AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE)
        builder.append(" ")
        // Each span covers only the space just appended, and EXCLUSIVE_EXCLUSIVE stops it from
        // growing over the line breaks added next.
        builder.setSpan(arrow, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(alignmentSpan, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan = ImageClickableSpan(onClickOperation);
        builder.setSpan(clickableSpan, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // add two line breaks
        builder.append('\n')
        builder.append('\n')
    }
}
