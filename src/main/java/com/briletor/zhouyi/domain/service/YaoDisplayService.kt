/*
 * Maps a line's position and numeric value to display strings, taking fixed wording from Android
 * string resources and numerals from ChineseNumberConverter. The methods are independent and keep
 * no state beyond the held Resources, so a caller such as YaoRelationService can create an
 * instance for each call.
 */
package com.briletor.zhouyi.domain.service

import android.content.res.Resources
import com.briletor.zhouyi.R
import com.briletor.zhouyi.domain.converter.ChineseNumberConverter

class YaoDisplayService(private val resources: Resources) {

    /**
     * Positions 1 and 6 put a resource prefix before the value text and leave out the position
     * numeral. Other positions give the value text and then the position text, so position 3 with
     * value 9 yields the converted 9 followed by the converted 3.
     */
    fun getSeqDisplayText(
        position: Int,
        value: Int
    ): String {
        val valueText = ChineseNumberConverter.toChineseNumber(value)
        val posText = ChineseNumberConverter.toChineseNumber(position)
        return when (position) {
            1 -> "${resources.getString(R.string.yao_yao_first)}${valueText}"
            6 -> "${resources.getString(R.string.yao_yao_top)}${valueText}"
            else -> "${valueText}${posText}"
        }
    }

    /**
     * Only 6 selects yao_yao_ying; every other value, 9 included, falls to yao_yao_yang.
     */
    fun getValueDisplayText(value: Int): String {
        return when (value) {
            6 -> { resources.getString(R.string.yao_yao_ying) }
            else -> { resources.getString(R.string.yao_yao_yang) }
        }
    }

    /**
     * Parity alone decides: even positions give yao_pos_soft and odd ones give yao_pos_hard.
     */
    fun getPosDisplayText(position: Int): String {
        return when (position % 2) {
            0 ->  resources.getString(R.string.yao_pos_soft)
            else ->  resources.getString(R.string.yao_pos_hard)
        }
    }

    /**
     * A position is correct when it is even and holds 6, or odd and holds 9. Position 4 with 6 is
     * correct, and any value other than 6 or 9 is always incorrect.
     */
    fun getCorrectPosDisPlayText(position: Int, value: Int): String {
        val isCorrect = when (position % 2) {
            0 -> value == 6
            else -> value == 9
        }
        return when (isCorrect) {
            true ->  resources.getString(R.string.yao_pos_correct)
            else ->  resources.getString(R.string.yao_pos_incorrect)
        }
    }

    /**
     * Every position except 2 and 5 returns null, so callers must handle a missing label.
     */
    fun getIsCenterDisplayText(position: Int): String? {
        return when (position) {
            2 ->  resources.getString(R.string.yao_pos_mid)
            5 ->  resources.getString(R.string.yao_pos_mid_high)
            else ->  null
        }
    }

}
