/*
 * Shows saved divination history entries as rows and deletes them on request. For each row,
 * onBindViewHolder looks up the original and changed hexagrams by their codes in GuaRepository and
 * builds a display name through GuaResultDisplayService. It then fills in the formatted time, the
 * question or a default one, and the comments. deleteItem changes historyList in place, removes
 * the entry from the database and notifies the RecyclerView, so click positions are read at click
 * time rather than at bind time.
 */
package com.briletor.zhouyi.ui.me

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briletor.zhouyi.R
import com.briletor.zhouyi.domain.model.GuaHistory
import com.briletor.zhouyi.domain.persistence.db.GuaHistoryRepository
import com.briletor.zhouyi.domain.persistence.json.GuaRepository
import com.briletor.zhouyi.domain.service.GuaResultDisplayService
import com.briletor.zhouyi.ui.component.OnItemClickListener
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class GuaHistoryAdapter(
    private val historyList: MutableList<GuaHistory>,
    private val listener: OnItemClickListener,
    private val context: Context
) : RecyclerView.Adapter<GuaHistoryAdapter.GuaHistoryItemViewHolder>() {
    // 1. viewHolder
    class GuaHistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val guaHistoryDateTimeTextView: TextView = itemView.findViewById(R.id.guaHistoryDateTime)
        val guaHistoryQuestionTextView: TextView =
            itemView.findViewById(R.id.guaHistoryQuestionTextView)
        val guaHistoryGuaNameTextView: TextView =
            itemView.findViewById(R.id.guaHistoryGuaNameTextView)
        val guaHistoryCommentsTextView: TextView =
            itemView.findViewById(R.id.guaHistoryCommentsTextView)
    }

    // 2. viewHolder creator
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuaHistoryItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.gua_history_row_item, parent, false)
        return GuaHistoryItemViewHolder(view)
    }

    // 3. bind
    override fun onBindViewHolder(holder: GuaHistoryItemViewHolder, position: Int) {
        val guaHistoryItem = historyList[position]
        // render gua history item
        val context = holder.itemView.context
        val guaRepo = GuaRepository(context.applicationContext as Application)
        // get gua
        val originalGua = guaRepo[guaHistoryItem.originalGuaCode]
        val changedGua = guaRepo[guaHistoryItem.changedGuaCode]

        // caculate gua display name
        val guaDisplayName =
            GuaResultDisplayService.getGuaResultDisplayName(originalGua, changedGua)

        // A null, empty or whitespace-only question falls back to the default_gua_question string.
        val guaQuestion = if (guaHistoryItem.question.isNullOrBlank())
            context.resources.getString(R.string.default_gua_question)
        else guaHistoryItem.question

        holder.guaHistoryDateTimeTextView.text = formatLocalDateTime(guaHistoryItem.dateTime)
        holder.guaHistoryQuestionTextView.text = guaQuestion
        holder.guaHistoryGuaNameTextView.text = guaDisplayName
        holder.guaHistoryCommentsTextView.text = guaHistoryItem.comments

        // add click listener to item
        holder.itemView.setOnClickListener {
            // the bound position goes stale once items are removed
            val currentPosition = holder.adapterPosition
            // NO_POSITION is returned while the holder's row is being removed or not yet laid out,
            // and such clicks are ignored.
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(currentPosition)
            }
        }
    }

    // format LocalDateTime to string
    fun formatLocalDateTime(
        localDateTime: LocalDateTime
    ): String {
        // HH is 24-hour time and every field is zero-padded, so five past nine in the evening
        // shows as 21:05 after the date.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        return localDateTime.format(formatter)
    }

    // 4. items count
    override fun getItemCount(): Int {
        return historyList.size
    }

    // 5. delete history item
    fun deleteItem(position: Int) {
        // An entry without a historyId is neither deleted nor removed from the list. Otherwise the
        // database row is deleted first, then the list item. notifyItemRemoved comes after the
        // removal so the adapter's count already matches when RecyclerView updates.
        historyList[position].historyId?.let {
            GuaHistoryRepository.deleteGuaHistory(
                context,
                it
            )
            historyList.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
