/*
 * Builds the styled text of one gua from three sections, in order: its statement (ci), tuan and
 * xiang. Each section is main text at paragraph size, optionally followed by smaller commentary
 * with an indented first line. The explain option from SettingsService picks the source. "none"
 * shows the gua's own texts with no commentary. "coolsee" shows the gua's own texts with their
 * *_baihua versions. Any other value is passed to ExtExplainRepository with the gua code, and that
 * result's "gua" object supplies the main texts and their *_comment commentary. Every block
 * records addedSpannableStart before appending, and every append is followed by two newlines that
 * fall inside the block's spans. The appendLines helper produces those newlines.
 */
package com.briletor.zhouyi.domain.service

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import com.briletor.zhouyi.R
import com.briletor.zhouyi.domain.persistence.json.ExtExplainRepository
import org.json.JSONObject

object GuaInfoService {

    fun displayContents(
        application: Application,
        context: Context,
        resources: Resources,
        gua: JSONObject?,
    ): SpannableStringBuilder {

        val extExplainRepository =
            ExtExplainRepository(
                application
            )

        // The !! throws NullPointerException if no option is stored.
        val guaExplainOption =
            SettingsService(context).getGuaExplainOption()!!

        // The empty object is only read in branches where the option is neither "none" nor
        // "coolsee". Those are exactly the cases where it was replaced below.
        var jsonObject = JSONObject()

        if (guaExplainOption != "none" &&
            guaExplainOption != "coolsee"
        ) {

            // A null gua makes the code lookup null, and !! then throws NullPointerException. A
            // missing "code" throws JSONException.
            jsonObject =
                extExplainRepository.get(
                    guaExplainOption,
                    gua?.getString("code")!!
                )
        }

        val spannableStringBuilder = SpannableStringBuilder()

        val textSizeCommentsSmall = resources.getDimension(R.dimen.text_size_comments_small)
        val textSizeParagraphNormal = resources.getDimension(R.dimen.text_size_paragraph_normal)
        val indentSize1 = resources.getDimension(R.dimen.indent_size_1)

        // Starts at 0, so the first section's spans begin at the start of the text.
        var addedSpannableStart = spannableStringBuilder.length

        if (guaExplainOption == "none" ||
            guaExplainOption == "coolsee"
        ) {

            // With a null gua, the ?. call yields null and toString() appends the text "null". A
            // missing key throws JSONException.
            spannableStringBuilder.append(
                gua?.getString("guaci").toString()
            )
            // The newlines are appended before setSpan, so the size span includes the blank line
            // after the text.
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } else {

            // Throws JSONException if the external result has no "gua" object or no "ci" string.
            spannableStringBuilder.append(
                jsonObject.getJSONObject("gua").getString("ci")
            )
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Moves the start past the statement so the commentary spans cover only the new text.
        addedSpannableStart = spannableStringBuilder.length

        if (guaExplainOption == "coolsee") {

            spannableStringBuilder.append(
                gua?.getString("guaci_baihua").toString()
            )
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeCommentsSmall.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } else if (guaExplainOption != "none") {

            spannableStringBuilder.append(
                jsonObject.getJSONObject("gua").getString("ci_comment")
            )
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeCommentsSmall.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The tuan section repeats the statement section's pattern with the "tuan" keys.
        addedSpannableStart = spannableStringBuilder.length

        if (guaExplainOption == "none" ||
            guaExplainOption == "coolsee"
        ) {

            spannableStringBuilder.append(
                gua?.getString("tuan").toString()
            )
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } else {

            spannableStringBuilder.append(
                jsonObject.getJSONObject("gua").getString("tuan")
            )
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        addedSpannableStart = spannableStringBuilder.length

        if (guaExplainOption == "coolsee") {

            spannableStringBuilder.append(
                gua?.getString("tuan_baihua").toString()
            )
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeCommentsSmall.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The indent applies to the first line of each paragraph in the range, here the tuan
            // commentary.
            spannableStringBuilder.setSpan(
                LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } else if (guaExplainOption != "none") {

            spannableStringBuilder.append(
                jsonObject.getJSONObject("gua").getString("tuan_comment")
            )
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeCommentsSmall.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The xiang section follows the same pattern with the "xiang" keys.
        addedSpannableStart = spannableStringBuilder.length

        if (guaExplainOption == "none" ||
            guaExplainOption == "coolsee"
        ) {

            spannableStringBuilder.append(
                gua?.getString("xiang").toString()
            )
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } else {

            spannableStringBuilder.append(
                jsonObject.getJSONObject("gua").getString("xiang")
            )
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        addedSpannableStart = spannableStringBuilder.length

        if (guaExplainOption == "coolsee") {

            spannableStringBuilder.append(
                gua?.getString("xiang_baihua").toString()
            )
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeCommentsSmall.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } else if (guaExplainOption != "none") {

            spannableStringBuilder.append(
                jsonObject.getJSONObject("gua").getString("xiang_comment")
            )
            appendLines(
                spannableStringBuilder,
                2
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeCommentsSmall.toInt()),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                addedSpannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Under "none" the result holds three main blocks; under every other option it holds six,
        // alternating main text and commentary.
        return spannableStringBuilder
    }

    /**
     * Appends times line breaks; zero or a negative count appends nothing, and 2 leaves one blank
     * line.
     */
    fun appendLines(
        builder: SpannableStringBuilder,
        times: Int
    ) {

        for (i in 0 until times) {

            builder.append('\n')
        }
    }
}
