/*
 * Provides display helpers for a cast result. The first builds a combined name from the original
 * and changed gua. The second renders a two-part styled text from a change-explanation JSON
 * object. The name joins both gua names with "之", but collapses to the original name alone when
 * both objects have the same "code". The styled text puts "explain" at paragraph size, then
 * "comment" at a smaller size with an indented first line. Each part includes its own two trailing
 * newlines, and one more newline ends the text.
 */
package com.briletor.zhouyi.domain.service

import android.content.res.Resources
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import com.briletor.zhouyi.R
import org.json.JSONObject

object GuaResultDisplayService {

    fun getGuaResultDisplayName(
        originalGua: JSONObject,
        changedGua: JSONObject,
    ): String {

        // Example: names "A" and "B" give "A之B". The string is built before the code check, so
        // both "name" keys must exist even when it is discarded.
        val displayName = originalGua.getString("name") + "之" + changedGua.getString("name")

        return if (originalGua.getString("code") == changedGua.getString("code")) {
            // Reads "name" through get, so a missing key throws JSONException just as getString
            // would.
            originalGua["name"].toString()
        } else {
            displayName
        }
    }

    fun displayGuaExplainYilinContents(
        resources: Resources,
        guaChangeExplainData: JSONObject,
    ): SpannableStringBuilder {

        val spannableStringBuilder = SpannableStringBuilder()

        val textSizeCommentsSmall = resources.getDimension(R.dimen.text_size_comments_small)
        val textSizeContentNormal = resources.getDimension(R.dimen.text_size_paragraph_normal)
        val indentSize1 = resources.getDimension(R.dimen.indent_size_1)

        val spannableStart = spannableStringBuilder.length

        // The two newlines fall inside the normal-size span because they are appended in the same
        // call.
        spannableStringBuilder.append(guaChangeExplainData.getString("explain") + "\n\n")

        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(textSizeContentNormal.toInt()),
            spannableStart,
            spannableStringBuilder.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val spannableStart2 = spannableStringBuilder.length

        spannableStringBuilder.append(guaChangeExplainData.getString("comment") + "\n\n")

        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(textSizeCommentsSmall.toInt()),
            spannableStart2,
            spannableStringBuilder.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // First-line indent only; the comment's later lines start at the margin.
        spannableStringBuilder.setSpan(
            LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
            spannableStart2,
            spannableStringBuilder.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // This newline sits outside every span, so the returned text ends with three line breaks.
        spannableStringBuilder.append('\n')

        return spannableStringBuilder
    }
}
