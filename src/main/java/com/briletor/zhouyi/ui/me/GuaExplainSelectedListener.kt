/*
 * Saves the gua explain option chosen in a spinner through SettingsService and shows a short
 * confirmation toast. listData turns GUA_EXPLAIN_OPTIONS into key/value pairs in the map's entry
 * order. onItemSelected then indexes listData by the spinner position.
 */
package com.briletor.zhouyi.ui.me

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.briletor.zhouyi.R
import com.briletor.zhouyi.domain.model.GuaExplainOption
import com.briletor.zhouyi.domain.service.SettingsService
import com.briletor.zhouyi.domain.utils.LocalisedStrings
import kotlin.Pair

class GuaExplainSelectedListener(
    private val settingsService: SettingsService,
    private val context: Context
) : AdapterView.OnItemSelectedListener {
    private val TAG = "GuaExplainSelectedListener"
    private val listData = GuaExplainOption.GUA_EXPLAIN_OPTIONS.entries.map { it.key to it.value }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner's items must be in the same order as listData, or position selects the wrong
        // key.
        val selectedItem = listData[position]
        val existed = settingsService.getGuaExplainOption()
        // A spinner also reports its initial selection, so comparing with the stored key keeps
        // that report from re-saving and toasting.
        if (selectedItem.first != existed) {
            Log.d(TAG, "Selected Item: ${selectedItem.first}")
            settingsService.setGuaExplainOption(selectedItem.first)
            Toast.makeText(
                context,
                LocalisedStrings(context).getValue(R.string.settings_gua_explain_option_updated),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
