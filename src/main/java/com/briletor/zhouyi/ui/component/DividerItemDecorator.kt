package com.briletor.zhouyi.ui.component

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.briletor.zhouyi.R

/**
 * RecyclerView's vertical DividerItemDecoration with the divider_horizontal drawable under each
 * row.
 */
class DividerItemDecorator(context: Context) : DividerItemDecoration(context, VERTICAL) {
    init {
        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_horizontal)!!)
    }
}
