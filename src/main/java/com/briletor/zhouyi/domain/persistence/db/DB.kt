/*
 * Names the SQLite database, its schema version, and the one history table with its column names.
 * GuaHistoryDBHelper builds the table from these names, and the repositories use them in every
 * query, so a column renamed here changes both at once.
 */
package com.briletor.zhouyi.domain.persistence.db

/**
 * Wrapper class for the database
 */
object DB {
    internal const val DB_NAME = "zhouyi"
    /**
     * Passed to SQLiteOpenHelper as the schema version. Raising it makes the helper call onUpgrade
     * on existing database files.
     */
    internal const val DB_VERSION: Int = 1

    object GuaHistoryData {
        internal const val NAME = "gua_history_data"

        object Cols {
            internal const val GUA_HISTORY_ID = "id"
            internal const val GUA_HISTORY_QUESTION  = "question"
            internal const val GUA_HISTORY_CHANGEDGUACODE = "changedGuaCode"
            internal const val GUA_HISTORY_COMMENTS = "comments"
            /**
             * "desc" is an SQL keyword, so the CREATE TABLE statement wraps this name in
             * backticks.
             */
            internal const val GUA_HISTORY_DESC = "desc"
            internal const val GUA_HISTORY_DATETIME = "dateTime"
            internal const val GUA_HISTORY_ORIGINALGUACODE = "originalGuaCode"
            internal const val GUA_HISTORY_RAWGUACODE = "rawGuaCode"
            internal const val GUA_HISTORY_TYPE = "type"
        }
    }
}
