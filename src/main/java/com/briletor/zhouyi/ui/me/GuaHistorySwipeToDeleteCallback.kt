/*
 * Adds swipe-left-to-delete to the Gua history list: ItemTouchHelper calls onChildDraw while a row
 * is dragged, to paint a red strip and a delete icon behind it, then onSwiped once the row is
 * released past the threshold. onSwiped asks for confirmation before anything is removed; OK hands
 * the position to the adapter's deleteItem, and Cancel redraws the row in place. Dragging rows to
 * reorder them is not supported.
 */
package com.briletor.zhouyi.ui.me

import android.app.AlertDialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.briletor.zhouyi.R
import com.briletor.zhouyi.domain.utils.ColorService
import com.briletor.zhouyi.domain.utils.LocalisedStrings

/**
 * Helper class to support swipe to delete function in the list view
 */
class GuaHistorySwipeToDeleteCallback(
    private val context: Context,
    private val adapter: GuaHistoryAdapter) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * Loaded once and reused for every frame; onChildDraw asserts it is non-null.
     */
    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.icon_delete)
    private val background = ColorDrawable(ColorService.getColor(R.color.zy_yan_red, context))

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Captured when the swipe ends, so both dialog buttons act on the row that was swiped,
        // even though they run later.
        val position = viewHolder.adapterPosition

        // The dialog cannot be dismissed by tapping outside it, so the swiped-away row is always
        // either deleted or restored by notifyItemChanged.
        AlertDialog.Builder(context)
            .setTitle(LocalisedStrings(context).getValue(R.string.label_sys_prompt))
            .setMessage(LocalisedStrings(context).getValue(R.string.label_confirm_delete_history))
            .setPositiveButton(LocalisedStrings(context).getValue(R.string.label_ok)) { dialog, which -> adapter.deleteItem(position) }
            .setNegativeButton(LocalisedStrings(context).getValue(R.string.label_cancel)) { dialog, which ->
                // Cancel, Cancel removal
                adapter.notifyItemChanged(position)
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * No drag directions are registered, so reordering never happens.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val itemView = viewHolder.itemView
        // The same gap is used above the icon and to its right, so the icon sits square in the
        // row's corner; e.g. a row 100 tall with a 40-tall icon gives 30.
        val iconMarginVertical = (itemView.height - deleteIcon!!.intrinsicHeight) / 2
        val iconTop = itemView.top + (itemView.height - deleteIcon.intrinsicHeight) / 2
        val iconBottom = iconTop + deleteIcon.intrinsicHeight

        if (dX < 0) {
            val iconLeft = itemView.right - iconMarginVertical - deleteIcon.intrinsicWidth
            val iconRight = itemView.right - iconMarginVertical
            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)

            // A left swipe gives a negative dX, so the strip runs from the row's exposed edge to
            // its right end, plus 20 px more; e.g. right 1080 and dX -150 give left 910.
            background.setBounds(itemView.right + dX.toInt() - 20, itemView.top, itemView.right, itemView.bottom)
        } else {
            // An empty rect draws nothing, so no red shows during a rightward or zero offset.
            background.setBounds(0, 0, 0, 0)
        }

        background.draw(canvas)
        deleteIcon.draw(canvas)
    }
}
