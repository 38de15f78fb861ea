/*
 * Shows a list of chapter JSON objects as RecyclerView rows. Each row displays its title field and
 * forwards taps to an OnItemClickListener by row position.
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

class ContentChapterAdapter(private val data: List<JSONObject>, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<ContentChapterAdapter.ContentChapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentChapterViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.content_chapter_item, parent, false)
        return ContentChapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentChapterViewHolder, position: Int) {
        val item = data[position]
        // getString throws a JSONException if an item has no title.
        holder.contentChapterItemNameTextView.text = item.getString("title")
        // Reassigned on every bind because recycled views keep the listener of their previous row.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int = data.size

    class ContentChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentChapterItemNameTextView: TextView = itemView.findViewById(R.id.contentChapterItemNameTextView)
    }
}
