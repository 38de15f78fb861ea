package com.briletor.zhouyi.domain.utils

import android.icu.util.Calendar
import android.icu.util.ChineseCalendar

object LunarCalendar {
    /**
     * MONTH is zero-based, so 1 is added. A leap month reports the same number as the month before
     * it.
     */
    fun getCurrentChineseLunarMonth(): Int {
        val chineseCalendar = ChineseCalendar()
        return (chineseCalendar.get(Calendar.MONTH) + 1)
    }

    /**
     * Counts months from the first day of this year's first month, stepping one month at a time
     * until YEAR changes, so a year with a leap month gives 13.
     */
    private fun getChineseTotalLunarMonths(): Int {
        val chineseCalendar = ChineseCalendar()
        chineseCalendar.set(
            Calendar.EXTENDED_YEAR,
            chineseCalendar.get(Calendar.EXTENDED_YEAR)
        )
        chineseCalendar.set(Calendar.MONTH, 0)
        chineseCalendar.set(Calendar.IS_LEAP_MONTH, 0)
        chineseCalendar.set(Calendar.DAY_OF_MONTH, 1)
        var monthCount = 0
        val currentYear = chineseCalendar.get(Calendar.YEAR)
        while (chineseCalendar.get(Calendar.YEAR) == currentYear) {
            monthCount++
            chineseCalendar.add(Calendar.MONTH, 1)
        }
        return monthCount
    }

    /**
     * Percentage of the lunar year reached. For example, month 6 of a 12-month year gives 50.0.
     */
    fun calculateProgressNumber(currentMonthValue: Int): Double {
        return ((currentMonthValue.toDouble() / getChineseTotalLunarMonths().toDouble())) * 100
    }
}
