/*
 * Opens the database file named in DB through SQLiteOpenHelper. The first time that file is
 * opened, onCreate builds the history table. The repositories create a new helper on each call,
 * take a readable or writable database from it, and close that database themselves.
 */
package com.briletor.zhouyi.domain.persistence.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

@Suppress("FunctionName")
class GuaHistoryDBHelper(context: Context)
    : SQLiteOpenHelper(context, DB.DB_NAME, null, DB.DB_VERSION) {
    private val TAG = "GuaHistoryDBHelper"

    /**
     * The dateTime column is declared TIMESTAMP, but the repository writes LocalDateTime text into
     * it. Queries compare and sort that text. desc is quoted because it is a keyword.
     */
    private fun createGuaHistoryDataTableQuery() =
        "CREATE TABLE ${DB.GuaHistoryData.NAME} " +
                "(" +
                "${DB.GuaHistoryData.Cols.GUA_HISTORY_ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "${DB.GuaHistoryData.Cols.GUA_HISTORY_RAWGUACODE} TEXT," +
                "${DB.GuaHistoryData.Cols.GUA_HISTORY_ORIGINALGUACODE} TEXT," +
                "${DB.GuaHistoryData.Cols.GUA_HISTORY_CHANGEDGUACODE} TEXT," +
                "${DB.GuaHistoryData.Cols.GUA_HISTORY_COMMENTS} TEXT," +
                "`${DB.GuaHistoryData.Cols.GUA_HISTORY_DESC}` TEXT," +
                "${DB.GuaHistoryData.Cols.GUA_HISTORY_TYPE} INTEGER," +
                "${DB.GuaHistoryData.Cols.GUA_HISTORY_DATETIME} TIMESTAMP," +
                "${DB.GuaHistoryData.Cols.GUA_HISTORY_QUESTION} TEXT" +
                ")"

    /**
     * SQLiteOpenHelper calls this once, inside a transaction, when the database file has no schema
     * yet.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        val query = createGuaHistoryDataTableQuery()
        Log.d(TAG, "createGuaHistoryDataTableQuery: $query")
        db?.execSQL(query)
    }

    /**
     * Runs only when DB_VERSION is higher than the version stored in the file. With this body, an
     * existing table keeps the columns it already has.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }
}
