/*
 * Shows each hexagram JSON object from guaList as a row with its sequence description, its name,
 * its sequence number in Chinese numerals and six line images. RecyclerView calls
 * onCreateViewHolder to inflate jing_row_item and keep its views in JingItemViewHolder, then calls
 * onBindViewHolder to fill them for a position. Tapping a row passes the bound position to the
 * listener. The listener looks the item up in its own list, so that list must be in the same order
 * as guaList.
 */
package com.briletor.zhouyi.ui.jing

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.briletor.zhouyi.R
import com.briletor.zhouyi.domain.converter.ChineseNumberConverter
import com.briletor.zhouyi.ui.component.OnItemClickListener
import org.json.JSONObject

class JingAdapter(
    private val guaList: List<JSONObject>,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<JingAdapter.JingItemViewHolder>() {
    // 1. Define viewholder
    class JingItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, so binding a recycled row does not repeat
         * findViewById.
         */
        val jingListGuaDescTextView: TextView = itemView.findViewById(R.id.jingListGuaDescTextView)
        val jingListGuaNameTextView: TextView = itemView.findViewById(R.id.jingListGuaNameTextView)
        val jingListSeqTextView: TextView = itemView.findViewById(R.id.jingListSeqTextView)

        val jingYao1: ImageView = itemView.findViewById(R.id.jingListRowYao1)
        val jingYao2: ImageView = itemView.findViewById(R.id.jingListRowYao2)
        val jingYao3: ImageView = itemView.findViewById(R.id.jingListRowYao3)
        val jingYao4: ImageView = itemView.findViewById(R.id.jingListRowYao4)
        val jingYao5: ImageView = itemView.findViewById(R.id.jingListRowYao5)
        val jingYao6: ImageView = itemView.findViewById(R.id.jingListRowYao6)
    }

    // 2. Create ViewHolders
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JingItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.jing_row_item, parent, false)
        return JingItemViewHolder(view)
    }

    // 3. Bind viewholders with data
    override fun onBindViewHolder(holder: JingItemViewHolder, position: Int) {
        // Each object must have seq_desc, name, sequence and code keys, because getString and
        // getInt throw JSONException when a key is missing.
        val gua = guaList[position]
        val context = holder.itemView.context

        holder.jingListGuaDescTextView.text = gua.getString("seq_desc")
        holder.jingListGuaNameTextView.text = gua.getString("name")
        holder.jingListSeqTextView.text =
            ChineseNumberConverter.toChineseNumber(gua.getInt("sequence"))

        // render gua
        val jingYaoViews = listOf(
            holder.jingYao1,
            holder.jingYao2,
            holder.jingYao3,
            holder.jingYao4,
            holder.jingYao5,
            holder.jingYao6
        )
        val guaCode = gua.getString("code")
        // Each character of code picks the image for the view at the same index, so code may have
        // at most six characters. For example, "100000" gives a tinted yao_9 in jingYao1 and a
        // plain yao_6 in the other five views.
        for ((index, yaoNum) in guaCode.withIndex()) {
            if (yaoNum == '0') {
                jingYaoViews[index].setImageResource(R.drawable.img_yao_6_black)
                // Holders are recycled, so a view tinted for a non-'0' character in an earlier row
                // must have its filter cleared here, or it stays red.
                jingYaoViews[index].clearColorFilter()
            } else {
                jingYaoViews[index].setImageResource(R.drawable.img_yao_9_black)
                if (context != null) {
                    jingYaoViews[index]
                        .setColorFilter(
                            ContextCompat.getColor(context, R.color.zy_dark_red),
                            PorterDuff.Mode.SRC_IN
                        )
                }
            }
        }

        // 为每一项设置点击监听器
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    // 4. Items count
    override fun getItemCount(): Int {
        return guaList.size
    }
}
