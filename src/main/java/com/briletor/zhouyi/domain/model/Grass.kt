/*
 * Wraps a 1-based id, and getIndex returns it 0-based, so id 1 gives 0.
 */
package com.briletor.zhouyi.domain.model

class Grass(val id: Int) {
    fun getIndex(): Int {
        return id - 1
    }
}
