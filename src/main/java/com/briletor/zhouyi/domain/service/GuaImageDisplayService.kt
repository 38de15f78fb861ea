/*
 * Draws a gua code onto a list of ImageViews, one character per view in order. A '0' shows the
 * ying icon and any other character shows yang. The second method also tints one yao, given by a
 * 1-based position, with the highlight colour and tints every other view with the plain colour. A
 * code longer than the view list throws IndexOutOfBoundsException; extra views are left untouched.
 */
package com.briletor.zhouyi.domain.service

import android.widget.ImageView
import com.briletor.zhouyi.R

object GuaImageDisplayService {

    fun displayGuaImage(
        guaCode: String,
        yaoImages: List<ImageView>
    ) {
        var yaoArrayPosition = 0

        // Character i of the code goes to view i.
        guaCode.forEach { yao ->

            when (yao) {
                '0' -> yaoImages[yaoArrayPosition].setImageResource(R.drawable.icon_ying)
                else -> yaoImages[yaoArrayPosition].setImageResource(R.drawable.icon_yang)
            }

            yaoArrayPosition++
        }
    }

    fun displayGuaImageWithHighlitedYao(
        guaCode: String,
        yaoPosition: Int,
        yaoImages: List<ImageView>,
        highlightedColour: Int,
        noneHighlightedColor: Int
    ) {

        var yaoArrayPosition = 0

        guaCode.forEach { yao ->

            val yaoArrayDisplayPosition = yaoArrayPosition + 1

            when (yao) {
                '0' -> yaoImages[yaoArrayPosition].setImageResource(R.drawable.icon_ying)
                else -> yaoImages[yaoArrayPosition].setImageResource(R.drawable.icon_yang)
            }

            // With yaoPosition 3, only the third character (index 2) is highlighted; a position
            // outside 1..code length highlights nothing.
            if (yaoArrayDisplayPosition == yaoPosition) {
                yaoImages[yaoArrayPosition].setColorFilter(highlightedColour)
            } else {
                // Every other view gets a filter too, which clears a highlight left from an
                // earlier call.
                yaoImages[yaoArrayPosition].setColorFilter(noneHighlightedColor)
            }

            yaoArrayPosition = yaoArrayDisplayPosition
        }
    }
}
