/*
 * A spinner adapter for pairs of strings that shows the second value of each pair, both in the
 * closed spinner and in its drop-down list. Without these overrides, ArrayAdapter would show the
 * pair's toString.
 */
package com.briletor.zhouyi.ui.me

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.briletor.zhouyi.R
import kotlin.Pair

class GuaExplainOptionsAdapter(context: Context, items: MutableList<Pair<String, String>>) :
    ArrayAdapter<Pair<String, String>>(context, R.layout.spinner_drop_down_item, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)

        // The spinner_drop_down_item layout must hold a CheckedTextView with id text1, or the
        // lookup or the cast fails. A null item sets the text to null, which shows as empty.
        val textView: CheckedTextView = view.findViewById(android.R.id.text1)
        val pairItem = getItem(position)

        textView.text = pairItem?.second

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val textView: CheckedTextView = view.findViewById(android.R.id.text1)
        val pairItem = getItem(position)

        // 在这里设置显示的文本为 second，而不是 first
        textView.text = pairItem?.second

        return view
    }
}
