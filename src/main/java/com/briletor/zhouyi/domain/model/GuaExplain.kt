/*
 * Bundles explanation data as nullable lists of gua and yao JSON objects plus an instruction text.
 */
package com.briletor.zhouyi.domain.model

import org.json.JSONObject

data class GuaExplain(
    val guaList: List<JSONObject>?,
    val yaoList: List<JSONObject>?,
    val instruction: String?
)
