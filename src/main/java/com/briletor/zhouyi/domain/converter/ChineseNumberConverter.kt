/*
 * Writes a non-negative integer in Chinese numerals by reading its decimal digits from lowest to
 * highest and putting each digit and its place unit in front of the text built so far.
 */
package com.briletor.zhouyi.domain.converter

object ChineseNumberConverter {
    fun toChineseNumber(number: Int): String {
        val chineseDigits = listOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        val chineseUnits = listOf("", "十", "百", "千", "万")

        if (number == 0) return chineseDigits[0]

        val result = StringBuilder()
        var num = number
        var unitIndex = 0

        // Worked example for 1005: 5 gives 五, the first 0 prepends 零, the second 0 is skipped
        // because the text already starts with 零, and 1 gives 一千零五.
        while (num > 0) {
            val digit = num % 10
            if (digit > 0) {
                result.insert(0, chineseUnits[unitIndex]).insert(0, chineseDigits[digit])
            } else if (result.isNotEmpty() && result[0].toString() != chineseDigits[0]) {
                result.insert(0, chineseDigits[digit])
            }
            num /= 10
            unitIndex++
        }

        return result.toString()
    }
}
