/*
 * Holds one yao's full casting record: taiji and initial stalk counts as Int arrays, plus three
 * YaoCalculation rounds.
 */
package com.briletor.zhouyi.domain.model

/**
 * Data-class equality compares these arrays by identity, so logs with equal counts can still be
 * unequal.
 */
@Suppress("ArrayInDataClass")
data class YaoCalculationLog (
    val taijiGroup: Array<Int> = arrayOf<Int>(),
    val initialGroup: Array<Int> = arrayOf<Int>(),
    var firstCalculation: YaoCalculation = YaoCalculation(),
    var secondCalculation: YaoCalculation = YaoCalculation(),
    var thirdCalculation: YaoCalculation = YaoCalculation()
)
