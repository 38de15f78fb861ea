/*
 * Decides which gua or yao texts explain a cast result, based on how many yao changed. With zero
 * changes it uses the original gua. With one or two it uses those changed yao of the original gua.
 * With three it uses both the original and the changed gua. With four or five it uses the
 * unchanged yao of the changed gua. Otherwise it uses either the position-7 yao entry (for the two
 * pure codes) or the changed gua alone. Each branch fills exactly one of the two lists and picks a
 * localised instruction string, and the three values are returned together as a GuaExplain.
 */
package com.briletor.zhouyi.domain.service

import android.app.Application
import com.briletor.zhouyi.R
import com.briletor.zhouyi.domain.model.GuaExplain
import com.briletor.zhouyi.domain.model.GuaResult
import com.briletor.zhouyi.domain.model.YaoResult
import com.briletor.zhouyi.domain.persistence.json.GuaRepository
import com.briletor.zhouyi.domain.persistence.json.YaoRepository
import com.briletor.zhouyi.domain.utils.LocalisedStrings
import org.json.JSONObject

object GuaExplainService {

    fun explain(
        application: Application,
        guaResult: GuaResult,
    ): GuaExplain {

        // Repositories are created anew on every call from the application context.
        val yaoRepository = YaoRepository(
            application
        )
        val localisedStrings = LocalisedStrings(application)

        // Only one of these lists is assigned per branch; the other stays null in the returned
        // GuaExplain, so readers must handle a null list.
        var yaoJsonArray: List<JSONObject>? = null
        var guaJsonArray: List<JSONObject>? = null
        // The empty default is always overwritten, since every when branch, including else,
        // assigns an instruction.
        var guaResultInstruction = ""

        val convertedYaoResults = guaResult.convertedYaoResults

        val unconvertedYaoResults = guaResult.unConvertedYaoResults

        val guaRepository = GuaRepository(
            application
        )

        when {

            // The when branches are tested in order, so the size checks run before the pure-code
            // check below.
            convertedYaoResults.isEmpty() -> {

                guaJsonArray = listOf(
                    guaRepository.get(
                        guaResult.originalCode
                    )
                )
                guaResultInstruction = localisedStrings.getValue(R.string.gua_result_instruction_1)
            }
            convertedYaoResults.size == 1 -> {

                val yaoResult1 = convertedYaoResults[0]

                // Yao texts are looked up by gua code and the yao's position, not by its index in
                // the list.
                yaoJsonArray = listOf(
                    yaoRepository.get(
                        guaResult.originalCode,
                        yaoResult1.position
                    )
                )
                guaResultInstruction = localisedStrings.getValue(R.string.gua_result_instruction_2)
            }
            convertedYaoResults.size == 2 -> {

                val yaoResult1 = convertedYaoResults[0]

                val yaoJson1 = yaoRepository.get(
                    guaResult.originalCode,
                    yaoResult1.position
                )

                val yaoResult2 = convertedYaoResults[1]

                val yaoJson2 = yaoRepository.get(
                    guaResult.originalCode,
                    yaoResult2.position
                )

                // The higher position comes first: positions 2 and 5 give [yao at 5, yao at 2].
                yaoJsonArray =
                    if (yaoResult1.position > yaoResult2.position) {
                        listOf(yaoJson1, yaoJson2)
                    } else {
                        listOf(yaoJson2, yaoJson1)
                    }

                guaResultInstruction = localisedStrings.getValue(R.string.gua_result_instruction_3)
            }
            convertedYaoResults.size == 3 -> {

                // Two entries, original first, then changed.
                guaJsonArray = listOf(
                    guaRepository.get(
                        guaResult.originalCode
                    ),
                    guaRepository.get(
                        guaResult.changedCode
                    ),
                )

                guaResultInstruction = localisedStrings.getValue(R.string.gua_result_instruction_4)
            }
            convertedYaoResults.size == 4 -> {

                // Switches to the yao that did not change and looks them up in the changed gua;
                // indexes 0 and 1 assume at least two unconverted results.
                val yaoResult1 = unconvertedYaoResults[0]

                val yaoJson1 = yaoRepository.get(
                    guaResult.changedCode,
                    yaoResult1.position
                )

                val yaoResult2 = unconvertedYaoResults[1]

                val yaoJson2 = yaoRepository.get(
                    guaResult.changedCode,
                    yaoResult2.position
                )

                // Same ordering rule as the two-yao case: higher position first.
                yaoJsonArray =
                    if (yaoResult1.position > yaoResult2.position) {
                        listOf(yaoJson1, yaoJson2)
                    } else {
                        listOf(yaoJson2, yaoJson1)
                    }

                guaResultInstruction = localisedStrings.getValue(R.string.gua_result_instruction_5)
            }
            convertedYaoResults.size == 5 -> {

                // Only the first unconverted yao is used, read from the changed gua.
                val yaoResult1 = unconvertedYaoResults[0]
                yaoJsonArray = listOf(
                    yaoRepository.get(
                        guaResult.changedCode,
                        yaoResult1.position
                    )
                )
                guaResultInstruction = localisedStrings.getValue(R.string.gua_result_instruction_6)
            }
            // All six yao changed: the pure gua codes use the extra yao entry at position 7
            guaResult.originalCode == "000000" || guaResult.originalCode == "111111" -> {

                yaoJsonArray = listOf(
                    yaoRepository.get(
                        guaResult.changedCode,
                        7
                    )
                )
                guaResultInstruction = localisedStrings.getValue(R.string.gua_result_instruction_7)
            }
            else -> {

                // Reached when no size matched and the original code is not one of the two pure
                // codes; only the changed gua is explained.
                guaJsonArray = listOf(
                    guaRepository.get(
                        guaResult.changedCode
                    )
                )
                guaResultInstruction = localisedStrings.getValue(R.string.gua_result_instruction_8)
            }
        }

        return GuaExplain(
            guaJsonArray,
            yaoJsonArray,
            guaResultInstruction
        )
    }
}
