/*
 * Reads one column of a cursor's current row, looked up by column name rather than by position.
 * Callers can therefore project columns in any order.
 */
package com.briletor.zhouyi.domain.persistence.db

import android.database.Cursor

/**
 * Helper class to query data from the database with null-safe
 */
object DBHelper {
    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no column with
     * this name.
     */
    fun getStringValue(cursor: Cursor, columnName: String): String? {
        val columnIndex = cursor.getColumnIndexOrThrow(columnName)
        return if (columnIndex != -1) {
            cursor.getString(columnIndex)
        } else {
            null
        }
    }

    fun getIntValue(cursor: Cursor, columnName: String): Int? {
        val columnIndex = cursor.getColumnIndexOrThrow(columnName)
        return if (columnIndex != -1) {
            cursor.getInt(columnIndex)
        } else {
            null
        }
    }
}
