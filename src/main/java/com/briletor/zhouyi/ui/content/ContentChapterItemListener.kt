/*
 * Handles a tap on a chapter row. It picks the chapter from the given JSON by position, hides the
 * dialog and navigates to the content destination with the chapter's uri.
 */
package com.briletor.zhouyi.ui.content

import android.app.Dialog
import android.os.Bundle
import android.util.Log

import androidx.navigation.NavController

import com.briletor.zhouyi.R
import com.briletor.zhouyi.domain.service.ContentListService
import com.briletor.zhouyi.ui.component.OnItemClickListener

import org.json.JSONObject

class ContentChapterItemListener(
    val item: JSONObject,
    val navController: NavController,
    val dialog: Dialog
):
    OnItemClickListener {

    override fun onItemClick(position: Int) {
        val selectedChapter = ContentListService.getContentChapterFromList(item, position)
        Log.d("ContentChapterItemListner", "Item selected: ${selectedChapter.getString("uri")}")

        // Hide dialog before navigation
        dialog.hide()

        // Navigation
        val bundle = Bundle().apply {
            // content_uri must match the key ContentFragment reads from its arguments.
            putString("content_uri", selectedChapter.getString("uri"))
        }
        // navigate pushes the destination onto the back stack, so navigating up returns here.
        navController.navigate(
            R.id.navigation_content,
            bundle
        )
    }
}
