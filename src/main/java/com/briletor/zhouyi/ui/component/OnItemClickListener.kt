/*
 * Callback contract the content adapters use to report a tapped row's position.
 */
package com.briletor.zhouyi.ui.component

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
