/*
 * Simulates the yarrow-stalk count for one yao using random choices. calculateYao starts from 49
 * numbered Grass and runs calculateYaoSingle three times. Each later round starts from the earth
 * and heaven stalks left by the round before. The final count is divided by four and returned with
 * the position and a log of the three rounds. Each round splits the stalks at random, moves one to
 * the human group, and removes each pile's remainder modulo four, counting zero as four.
 */
package com.briletor.zhouyi.domain.service

import com.briletor.zhouyi.domain.model.Grass
import com.briletor.zhouyi.domain.model.YaoCalculation
import com.briletor.zhouyi.domain.model.YaoCalculationLog
import com.briletor.zhouyi.domain.model.YaoResult
import java.util.Random

class PredictionService {

    val TAG = "PredictionService"

    /**
     * Initially every Prediction starts with a group that has 49 grass stalks inside
     * 四十九草作一份初始的序列
     */
    private fun createInitialGroup(): MutableList<Grass> {
        // Grass objects are numbered 1 through 49.
        val newGroup = emptyArray<Grass>().toMutableList()
        for (i in 1..49) {
            newGroup.add(Grass(i))
        }
        return newGroup
    }

    /**
     * 最终归纳得到爻的阴阳六七八九
     */
    fun calculateYao(position: Int): YaoResult {
        // 首次推算爻的过程
        var yaoCalculation = YaoCalculation()
        yaoCalculation.initialGroup = createInitialGroup()
        val yaoCalculation0 = calculateYaoSingle(yaoCalculation)

        // 把地统、天统合为一个序列进行第二次计算
        // 重置历史变量
        yaoCalculation = YaoCalculation()
        // Only the stalks left in earth and heaven carry over; the stalks put aside in round one
        // drop out.
        yaoCalculation.initialGroup.addAll(yaoCalculation0.earthGroup)
        yaoCalculation.initialGroup.addAll(yaoCalculation0.heavenGroup)
        val yaoCalculation1 = calculateYaoSingle(yaoCalculation)

        // 把地统、天统合为一个序列进行第三次计算
        // 重置历史变量
        yaoCalculation = YaoCalculation()
        yaoCalculation.initialGroup.addAll(yaoCalculation1.earthGroup)
        yaoCalculation.initialGroup.addAll(yaoCalculation1.heavenGroup)
        val yaoCalculation2 = calculateYaoSingle(yaoCalculation)

        // Round one leaves 44 or 40 stalks, and each later round takes off 4 or 8 more. The final
        // count is therefore 36, 32, 28 or 24, giving 9, 8, 7 or 6.
        val grassCount = yaoCalculation2.earthGroup.count() + yaoCalculation2.heavenGroup.count()
        // 六七八九的意义是以地、天统策数除以四的结果为基础数去掉基础数的四位数（以上下类推）
        val calculationResult = grassCount / 4

        // Create history for later retro-recording
        val calculationLog = YaoCalculationLog()
        // calculateYaoSingle returns the object it was given, so the log holds the same
        // YaoCalculation instances with their final groups.
        calculationLog.firstCalculation = yaoCalculation0
        calculationLog.secondCalculation = yaoCalculation1
        calculationLog.thirdCalculation = yaoCalculation2

        val yaoResult = YaoResult(calculationResult, position)
        yaoResult.yaoHistory = calculationLog

        return yaoResult
    }

    /**
     * 单次归纳得到爻的阴阳六七八九
     */
    private fun calculateYaoSingle(inputCalculation: YaoCalculation): YaoCalculation {

        val random = Random()

        // 将选取到的每根草分入不同的堆
        for (grass in inputCalculation.initialGroup) {
            // Each stalk goes to heaven or earth with even odds.
            if (random.nextBoolean()) {
                // 分入天统
                inputCalculation.heavenGroup.add(grass)
                // Remember the grass is moved to heavenGroup from
                // the (virtual) human group.
                inputCalculation.moveToHumanFromHeaven = true
            } else {
                // 分入地统
                inputCalculation.earthGroup.add(grass)
            }
        }

        // 从地统或天统中抽出一根草放入人统
        if (random.nextBoolean()) {
            // 从天统中抽出一根草放入人统
            val randomInt = random.nextInt(inputCalculation.heavenGroup.size)
            // One stalk from the chosen pile moves to the human group, and a second coin flip
            // picks which pile.
            inputCalculation.humanGroup.add(inputCalculation.heavenGroup[randomInt])
            inputCalculation.heavenGroup.removeAt(randomInt)
        } else {
            // 从地统中抽出一根草放入人统
            val randomInt = random.nextInt(inputCalculation.earthGroup.size)
            inputCalculation.humanGroup.add(inputCalculation.earthGroup[randomInt])
            inputCalculation.earthGroup.removeAt(randomInt)
        }

        // 排除天统中的余数
        val heavenCount = inputCalculation.heavenGroup.count() % 4
        // 归纳过程中，余数为零的情况算4
        val heavenCountFinal = if (0 == heavenCount) 4 else heavenCount
        // With 48 stalks split 20/28, the remainders are 0 and 0, so 4 leave each pile. Split
        // 21/27, they are 1 and 3, so 4 leave in total.
        for (i in 0 until heavenCountFinal) {
            val randomInt = random.nextInt(inputCalculation.heavenGroup.size)
            inputCalculation.heavenGroupRemoved.add(inputCalculation.heavenGroup[randomInt])
            inputCalculation.heavenGroup.removeAt(randomInt)
        }

        // 排除地统中的余数
        var earthCount = inputCalculation.earthGroup.count() % 4
        // 归纳过程中，余数为零的情况算4
        if (0 == earthCount) {
            earthCount = 4
        }
        for (i in 0 until earthCount) {
            val randomInt = random.nextInt(inputCalculation.earthGroup.size)
            inputCalculation.earthGroupRemoved.add(inputCalculation.earthGroup[randomInt])
            inputCalculation.earthGroup.removeAt(randomInt)
        }

        // When one calculation is done, put the removed grass
        // to put aside group.
        inputCalculation.putAsideGroup.addAll(inputCalculation.humanGroup)
        // After this, putAsideGroup, earthGroup and heavenGroup together hold every input stalk
        // exactly once.
        inputCalculation.putAsideGroup.addAll(inputCalculation.heavenGroupRemoved)
        inputCalculation.putAsideGroup.addAll(inputCalculation.earthGroupRemoved)

        return inputCalculation
    }
}
