package com.briletor.zhouyi.domain.model

/**
 * 蓍占计算过程记录，XXX_group 是存放原始「蓍」数量（非二进制）的列表
 */
data class YaoCalculation(
    var initialGroup: MutableList<Grass> = mutableListOf(),
    val taijiGroup: MutableList<Grass> = mutableListOf(),
    var heavenGroup: MutableList<Grass> = mutableListOf(),
    val earthGroup: MutableList<Grass> = mutableListOf(),
    val humanGroup: MutableList<Grass> = mutableListOf(),
    val heavenGroupRemoved: MutableList<Grass> = mutableListOf(),
    val earthGroupRemoved: MutableList<Grass> = mutableListOf(),
    val putAsideGroup: MutableList<Grass> = mutableListOf(),
    var moveToHumanFromHeaven: Boolean = false)
