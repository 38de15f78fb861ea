/*
 * Lays out help sections as styled text, pairing each title with the text at the same index. A
 * title gets the title size and is followed by two newlines. Its text gets the paragraph size and
 * a first-line indent, and four newlines separate it from the next section.
 */
package com.briletor.zhouyi.domain.service

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import com.briletor.zhouyi.R

object HelpService {

    fun displayContents(
        resources: Resources,
        helpTitles: MutableList<String>,
        helpTexts: MutableList<String>,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        val textSizeTitleNormal = resources.getDimension(R.dimen.text_size_title_normal)
        val textSizeParagraphNormal = resources.getDimension(R.dimen.text_size_paragraph_normal)
        val indentSize1 = resources.getDimension(R.dimen.indent_size_1)

        // helpTexts needs at least as many entries as helpTitles, or helpTexts[index] throws
        // IndexOutOfBoundsException. Extra texts are ignored.
        helpTitles.forEachIndexed { index, title ->
            val titleBegin = builder.length
            builder.append(title)
            builder.setSpan(
                AbsoluteSizeSpan(textSizeTitleNormal.toInt()),
                titleBegin,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // These newlines come after the title span ends, so they keep the default size.
            builder.append('\n')
            builder.append('\n')

            val text = helpTexts[index]
            val textBegin = builder.length
            builder.append(text)
            builder.setSpan(
                AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                textBegin,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                textBegin,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The separator lies outside both text spans.
            builder.append('\n')
            builder.append('\n')
            builder.append('\n')
            builder.append('\n')
        }

        return builder
    }
}
