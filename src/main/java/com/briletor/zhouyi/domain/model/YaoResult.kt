/*
 * Maps a raw line value to its yin/yang bit before and after changing. Init recomputes both bits
 * from rawValue, so any values passed to the constructor for them are overwritten.
 */
package com.briletor.zhouyi.domain.model

class YaoResult (
    val position: Int = Int.MIN_VALUE,
    val rawValue: Int = Int.MIN_VALUE,
    var originalValue: Int? = Int.MIN_VALUE,
    var changedValue: Int? = Int.MIN_VALUE,
    var yaoHistory: YaoCalculationLog? = null
)
{
    /**
     * Takes rawValue first, the reverse of the primary constructor's order.
     */
    constructor(rawValue: Int, position: Int): this(position, rawValue, Int.MIN_VALUE, Int.MIN_VALUE, null)

    init {
        originalValue = getOriginalValue()
        changedValue = getChangedValue()
    }

    fun changeOccurred(): Boolean {
        // True only for 9 (1 to 0) and 6 (0 to 1).
        return originalValue != changedValue
    }

    // 9 and 7 are yang lines (1), everything else counts as yin (0)
    fun getOriginalValue(): Int {
        return when (rawValue) {
            9 -> 1
            7 -> 1
            8 -> 0
            6 -> 0
            else -> 0
        }
    }

    // After changing, 9 turns to yin and 6 turns to yang
    fun getChangedValue(): Int {
        return when (rawValue) {
            9 -> 0
            7 -> 1
            8 -> 0
            6 -> 1
            else -> 0
        }
    }
}
