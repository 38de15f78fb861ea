/*
 * A mutable record of a saved casting: the question, the raw, original and changed codes, a
 * timestamp and free-text notes.
 */
package com.briletor.zhouyi.domain.model

import java.time.LocalDateTime

data class GuaHistory (
    var historyId: Int? = 0,
    var type: Int? = 0,
    var question: String? = "",
    var rawGuaCode: String,
    var originalGuaCode: String,
    var changedGuaCode: String,
    var dateTime: LocalDateTime,
    var description: String? = "",
    var comments: String? = ""
)
