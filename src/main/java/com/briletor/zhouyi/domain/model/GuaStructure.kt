/*
 * Cuts a code into three-character slices: down is 0–2, up is 3 onward, huDown is 1–3 and huUp is
 * 2–4.
 */
package com.briletor.zhouyi.domain.model

class GuaStructure(val code: String) {
    val up: String get() = code.substring(3)
    val down: String get() = code.substring(0, 3)
    val huUp: String get() = code.substring(2,5)
    val huDown: String get() = code.substring(1, 4)
}
