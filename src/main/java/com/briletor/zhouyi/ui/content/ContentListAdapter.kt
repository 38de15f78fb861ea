/*
 * Lists content entries from JSON objects in a RecyclerView. Each row shows the entry's title and
 * passes the tapped row's position to an OnItemClickListener.
 */
package com.briletor.zhouyi.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briletor.zhouyi.R
import com.briletor.zhouyi.ui.component.OnItemClickListener

import org.json.JSONObject

class ContentListAdapter(private val data: List<JSONObject>, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<ContentListAdapter.ContentListViewHolder>() {

    /**
     * Rows are inflated with attachToRoot false since RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.content_list_item, parent, false)
        return ContentListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentListViewHolder, position: Int) {
        val item = data[position]
        // A missing title makes getString throw JSONException during binding.
        holder.contentListItemNameTextView.text = item.getString("title")
        // Set on each bind so a recycled row reports its current position, not a former one.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int = data.size

    class ContentListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentListItemNameTextView: TextView = itemView.findViewById(R.id.contentListItemNameTextView)
    }
}
