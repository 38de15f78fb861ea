/*
 * Renders an ordered list of paragraph JSON objects into one styled SpannableStringBuilder for
 * display. Each paragraph contributes an optional centred title, then its "content" at paragraph
 * size, then its "baihua" text at a smaller size with an indented first line. The text sizes and
 * indent are read once from dimension resources in pixels and truncated to Int for the spans. Each
 * styled block records the builder length before its append and spans from there to the new
 * length, so blocks never share a range. Paragraph order is taken as given, for example the
 * sequence-sorted list from ContentListService.
 */
package com.briletor.zhouyi.domain.service

import android.content.res.Resources
import android.text.Layout
import android.text.Spannable
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.LeadingMarginSpan
import com.briletor.zhouyi.R
import org.json.JSONObject

object ContentService {


    fun displayContents(
        resources: Resources,
        paragraphList: List<JSONObject>
    ): SpannableStringBuilder {

        val spannableStringBuilder = SpannableStringBuilder()

        // getDimension returns pixels as Float; AbsoluteSizeSpan built from an Int is read in
        // pixels, so the values match without conversion.
        val textSizeCommentsSmall = resources.getDimension(R.dimen.text_size_comments_small)
        val textSizeTitleNormal = resources.getDimension(R.dimen.text_size_title_normal)
        val textSizeContentNormal = resources.getDimension(R.dimen.text_size_paragraph_normal)
        // Used as the first-line margin of the baihua block; later lines of that block get no
        // margin.
        val indentSize1 = resources.getDimension(R.dimen.indent_size_1)

        paragraphList.forEach { paragraph ->

            if (!paragraph.isNull("title")) {

                // Only reached when "title" is present and not JSON null, since isNull is true in
                // both of those cases.
                val spannableStart = spannableStringBuilder.length

                spannableStringBuilder.append(paragraph.getString("title"))

                spannableStringBuilder.setSpan(
                    AbsoluteSizeSpan(textSizeTitleNormal.toInt()),
                    spannableStart,
                    spannableStringBuilder.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Alignment is a paragraph-level style, so the centred range is the title line
                // alone.
                spannableStringBuilder.setSpan(
                    AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    spannableStart,
                    spannableStringBuilder.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                // Two newlines end the title paragraph and leave a blank line before the content.
                spannableStringBuilder.append('\n')
                spannableStringBuilder.append('\n')
            }

            val spannableStart = spannableStringBuilder.length

            // getString throws JSONException if "content" is missing, which stops the whole
            // rendering.
            spannableStringBuilder.append(paragraph.getString("content"))

            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeContentNormal.toInt()),
                spannableStart,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                spannableStart,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            // These newlines come after the content spans are set, so the gap is not part of the
            // content's size range.
            spannableStringBuilder.append('\n')
            spannableStringBuilder.append('\n')

            val spannableStart2 = spannableStringBuilder.length

            // Unlike content, the two newlines are joined into the same append, so the small size
            // and indent spans also cover the trailing blank line. For example, baihua "ab" adds
            // four characters: two of text and two line breaks.
            spannableStringBuilder.append(paragraph.getString("baihua") + "\n\n")

            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(textSizeCommentsSmall.toInt()),
                spannableStart2,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Standard(first, rest) indents only the first line of each paragraph in the range by
            // indentSize1 pixels.
            spannableStringBuilder.setSpan(
                LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                spannableStart2,
                spannableStringBuilder.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                spannableStart2,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // An empty paragraph list returns an empty builder.
        return spannableStringBuilder
    }

}
