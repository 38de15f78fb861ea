/*
 * Stores and loads GuaHistory records in the history table. Each method opens its own
 * GuaHistoryDBHelper, runs one statement, and closes the cursor and then the database before
 * returning. saveGuaHistory inserts or updates depending on historyId. Both read methods turn rows
 * into objects through assembleGuaHistory, which reads every column by name through DBHelper.
 * dateTime is written as LocalDateTime text and parsed back on read.
 */
package com.briletor.zhouyi.domain.persistence.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.util.Log
import com.briletor.zhouyi.domain.model.GuaHistory
import java.time.LocalDateTime

/**
 * Data access from gua history database (sqlite).
 */
object GuaHistoryRepository {
    private const val TAG = "GuaHistoryRepository"

    /**
     * Delete a gua history
     *
     * @property [context] Context that need the operation.
     * @property [historyId] ID of the gua history.
     */
    fun deleteGuaHistory(context: Context, historyId: Int) {
        Log.d(TAG, "deleteGuaHistory")
        // Deletes by primary key. An id that matches no row changes nothing and raises no error,
        // and the deleted-row count is discarded.
        GuaHistoryDBHelper(context).writableDatabase.apply {
            delete(
                DB.GuaHistoryData.NAME,
                "${DB.GuaHistoryData.Cols.GUA_HISTORY_ID} = ?",
                arrayOf(historyId.toString())
            )
            close()
        }
    }

    /**
     * Save a gua history to the database.
     *
     * @property [context] Context that need the operation.
     * @property [history] The instance about to save.
     */
    fun saveGuaHistory(context: Context, history: GuaHistory): Int {
        Log.d(TAG, "saveGuaHistory")
        // Returns the row id of the saved record: the new rowid after an insert, or the caller's
        // id after an update.
        return GuaHistoryDBHelper(context).writableDatabase.let {
                var insertId: Int

                val values = ContentValues().apply {
                    put(DB.GuaHistoryData.Cols.GUA_HISTORY_RAWGUACODE, history.rawGuaCode)
                    put(DB.GuaHistoryData.Cols.GUA_HISTORY_ORIGINALGUACODE, history.originalGuaCode)
                    put(DB.GuaHistoryData.Cols.GUA_HISTORY_CHANGEDGUACODE, history.changedGuaCode)
                    put(DB.GuaHistoryData.Cols.GUA_HISTORY_COMMENTS, history.comments)
                    put(DB.GuaHistoryData.Cols.GUA_HISTORY_DESC, history.description)
                    put(DB.GuaHistoryData.Cols.GUA_HISTORY_TYPE, history.type)
                    // Stored as ISO-8601 text such as yyyy-MM-ddTHH:mm:ss. Text in this form sorts
                    // in time order, and assembleGuaHistory parses it back.
                    put(DB.GuaHistoryData.Cols.GUA_HISTORY_DATETIME, history.dateTime.toString())
                    put(DB.GuaHistoryData.Cols.GUA_HISTORY_QUESTION, history.question)
                }

                // A null or zero id marks a record that has not been stored yet. Any other id is
                // treated as an existing row.
                if (history.historyId == null || history.historyId == 0) {
                    Log.d(TAG, "Insert new record")
                    // insert returns the new rowid as a Long, or -1 on failure, and that value is
                    // narrowed to Int. For example, a fifth row gives 5.
                    insertId = it.insert(DB.GuaHistoryData.NAME, null, values).toInt()
                } else {
                    Log.d(TAG, "Update existing record")
                    // Overwrites every column of the row whose id matches. If no row has that id,
                    // nothing is written and the id is still returned.
                    it.update(
                        DB.GuaHistoryData.NAME,
                        values,
                        "${DB.GuaHistoryData.Cols.GUA_HISTORY_ID} = ?",
                        arrayOf(history.historyId.toString())
                    )
                    // This branch is reached only when the id is neither null nor zero, so the
                    // non-null assertion holds here.
                    insertId = history.historyId!!
                }
                it.close()

                insertId
            }
    }

    /**
     * Get a gua history record from database
     *
     * @property [context] Context that need the operation.
     * @property [historyId] ID of gua history that need to get.
     */
    fun getGuaHistoryById(context: Context, historyId: Int): GuaHistory? {
        // Stays null when no row has the requested id.
        var result: GuaHistory? = null

        GuaHistoryDBHelper(context).readableDatabase.let {
            it.query(
                DB.GuaHistoryData.NAME,
                arrayOf(
                    DB.GuaHistoryData.Cols.GUA_HISTORY_ID,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_QUESTION,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_RAWGUACODE,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_ORIGINALGUACODE,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_CHANGEDGUACODE,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_DATETIME,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_TYPE,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_COMMENTS,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_DESC
                ),
                "${DB.GuaHistoryData.Cols.GUA_HISTORY_ID} = ?",
                arrayOf(historyId.toString()),
                null,
                null,
                null
            ).apply {
                // id is the primary key, so at most one row matches. The loop keeps the last row
                // it reads.
                while (moveToNext()) {
                    result = assembleGuaHistory(this)
                }
                // The cursor is closed before the database that produced it.
                close()
                it.close()
            }
        }

        return result
    }

    /**
     * Get all gua history records from database
     *
     * @property [context] Context that need the operation.
     */
    fun getGuaHistoryList(context: Context): List<GuaHistory> {
        val result = arrayListOf<GuaHistory>()

        GuaHistoryDBHelper(context).readableDatabase.let {
            // Reads every row with the same columns as getGuaHistoryById. Rows are ordered by the
            // dateTime text in descending order, newest first, because the stored ISO text sorts
            // chronologically.
            it.query(
                DB.GuaHistoryData.NAME,
                arrayOf(
                    DB.GuaHistoryData.Cols.GUA_HISTORY_ID,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_QUESTION,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_RAWGUACODE,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_ORIGINALGUACODE,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_CHANGEDGUACODE,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_DATETIME,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_TYPE,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_COMMENTS,
                    DB.GuaHistoryData.Cols.GUA_HISTORY_DESC
                ),
                null,
                null,
                null,
                null,
                "${DB.GuaHistoryData.Cols.GUA_HISTORY_DATETIME} DESC"
            ).apply {
                // An empty table yields an empty list, not null.
                while (moveToNext()) {
                    result.add(assembleGuaHistory(this))
                }
                close()
                it.close()
            }
        }

        return result
    }

    /**
     * Assemble cursor data to gua history instance.
     *
     * @property [cursor] Points to the position that need to convert.
     * @return A new instance that contains cursor data.
     */
    private fun assembleGuaHistory(cursor: Cursor) = cursor.let {
        // Every value is looked up by column name, so the order of the projection in the queries
        // does not matter here.
        val historyId = DBHelper.getIntValue(it, DB.GuaHistoryData.Cols.GUA_HISTORY_ID)
        val rawGuaCode = DBHelper.getStringValue(it, DB.GuaHistoryData.Cols.GUA_HISTORY_RAWGUACODE)
        val originalGuaCode = DBHelper.getStringValue(it, DB.GuaHistoryData.Cols.GUA_HISTORY_ORIGINALGUACODE)
        val changedGuaCode = DBHelper.getStringValue(it, DB.GuaHistoryData.Cols.GUA_HISTORY_CHANGEDGUACODE)
        val comments = DBHelper.getStringValue(it, DB.GuaHistoryData.Cols.GUA_HISTORY_COMMENTS)
        val desc = DBHelper.getStringValue(it, DB.GuaHistoryData.Cols.GUA_HISTORY_DESC)
        val type = DBHelper.getIntValue(it, DB.GuaHistoryData.Cols.GUA_HISTORY_TYPE)
        val dateText = DBHelper.getStringValue(it, DB.GuaHistoryData.Cols.GUA_HISTORY_DATETIME)
        val question = DBHelper.getStringValue(it, DB.GuaHistoryData.Cols.GUA_HISTORY_QUESTION)
        // parse throws if dateTime is null or not ISO text, and that exception ends the whole
        // read, including a list read.
        val dateTime = LocalDateTime.parse(dateText)

        // Missing gua codes become empty strings. The id, type, question, description and comments
        // keep their nullable values.
        GuaHistory(
            historyId = historyId,
            type = type,
            question = question,
            rawGuaCode = rawGuaCode ?: "",
            originalGuaCode = originalGuaCode ?: "",
            changedGuaCode = changedGuaCode ?: "",
            dateTime = dateTime,
            description = desc,
            comments = comments
        )
    }
}
