package com.briletor.zhouyi.domain.persistence.db

import android.content.Context
import java.time.LocalDate

object GuaHistoryCountRepository {
    private const val TAG = "GuaHistoryCountRepository"

    /**
     * Today's records are matched on the date part of the stored ISO text, which is local time, so
     * today is the local date too.
     */
    fun getCurrentDateCount(context: Context): Int = GuaHistoryDBHelper(context).readableDatabase.let {
        val cursor = it.rawQuery("SELECT COUNT(*) FROM ${DB.GuaHistoryData.NAME} WHERE date(${DB.GuaHistoryData.Cols.GUA_HISTORY_DATETIME}) = ?", arrayOf(LocalDate.now().toString()))
        // COUNT(*) always yields one row; the 0 fallback only covers an empty cursor.
        val todayCount = if (cursor.moveToFirst()) cursor.getInt(0) else 0
        cursor.close()
        it.close()
        todayCount
    }

    /**
     * Each call opens its own helper and closes the database before returning.
     */
    fun getTotalCount(context: Context): Int = GuaHistoryDBHelper(context).readableDatabase.let {
        val cursor = it.rawQuery("SELECT COUNT(*) FROM ${DB.GuaHistoryData.NAME}", null)
        val totalCount = if (cursor.moveToFirst()) cursor.getInt(0) else 0
        cursor.close()
        it.close()
        totalCount
    }
}
