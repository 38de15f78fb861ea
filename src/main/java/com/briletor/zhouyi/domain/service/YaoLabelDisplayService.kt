/*
 * Writes a position label into each TextView from a string of line codes, one character per line,
 * with the first character taking position 1.
 */
package com.briletor.zhouyi.domain.service

import android.widget.TextView
import com.briletor.zhouyi.domain.converter.ChineseNumberConverter

object YaoLabelDisplayService {
    /**
     * yaoPositionLabels needs at least guaCode.length entries. '0' becomes "六" and any other
     * character "九". Positions 1 and 6 put the position word first, so "0" at position 1 gives
     * "初六".
     */
    fun displayYaoPositionLabels(guaCode: String, yaoPositionLabels: List<TextView>) {
        var posCount = 1
        for ((index, value) in guaCode.withIndex()) {
            val valueText = when(value){
                '0' -> "六"
                else -> "九"
            }
            val posText = when(posCount){
                1 -> "初"
                6 -> "上"
                else -> ChineseNumberConverter.toChineseNumber(posCount)
            }
            val posLabelText = when(posCount){
                1 -> "$posText$valueText"
                6 -> "$posText$valueText"
                else -> "$valueText$posText"
            }
            yaoPositionLabels[index].text = posLabelText
            posCount += 1
        }
    }
}
