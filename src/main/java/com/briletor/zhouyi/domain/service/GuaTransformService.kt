package com.briletor.zhouyi.domain.service

import android.app.Application
import com.briletor.zhouyi.domain.persistence.json.GuaRepository
import org.json.JSONObject

/**
 * Maps a code to a related 卦 code and looks that code up through GuaRepository.
 */
object GuaTransformService {

    /**
     * Reverse all digits in a string (e.g. "0" -> "1", "1" -> "0").
     */
    private fun reverseString(string: String): String {
        // Only '0' and '1' are swapped; any other character keeps its place, e.g. "0_1_1_0_1_0" ->
        // "1_0_0_1_0_1".
        return string.replace(Regex("[01]")) { if (it.value == "0") "1" else "0" }
    }

    /**
     * Based on the original gua, find the 错卦, a.k.a. 之卦, 别卦 / 错卦 / 之卦
     * Example:
     * 错卦 of 0_1_1_0_1_0 is 1_0_0_1_0_1
     */
    fun getCuoGua(application: Application, guaCode: String): JSONObject {
        // Reverse every single character in guaCode
        val cuoGuaCode = reverseString(guaCode)
        // Query the database for the 卦
        return GuaRepository(application)
                .get(cuoGuaCode)
    }

    /**
     * Based on the original gua, find the 综卦, a.k.a. 覆卦
     * 综卦 Example:
     * 		0_1_1_0_1_0 -> 0_1_0_1_1_0
     * 		0_0_0_1_0_1 -> 1_0_1_0_0_0
     */
    fun getZongGua(application: Application, guaCode: String): JSONObject {
        // Reverse the guaCode character array
        val zongGuaCode = guaCode.reversed()
        // Query the database for the 卦
        return GuaRepository(application)
                .get(zongGuaCode)
    }

    /**
     * Based on the original gua, find the 互卦
     */
    fun getHuGua(application: Application, guaCode: String): JSONObject {
        // substring(1, 4) => characters 2-4, substring(2, 5) => characters 3-5
        val guaBottom = guaCode.substring(1, 4)
        // The two slices overlap by two characters, e.g. "abcdef" gives "bcd" + "cde"; a code
        // shorter than 5 characters throws StringIndexOutOfBoundsException.
        val guaTop = guaCode.substring(2, 5)
        val huGuaCode = "$guaBottom$guaTop"
        // Query the database for the 卦
        return GuaRepository(application)
                .get(huGuaCode)
    }
}
