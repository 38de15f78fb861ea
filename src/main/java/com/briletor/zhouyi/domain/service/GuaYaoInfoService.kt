/*
 * Builds styled text for yao (line) readings as a SpannableStringBuilder. displayContents lists
 * each yao's yaoci and xiang, then appends an arrow from ContentLinkService whose click opens the
 * yao detail destination with that yao's gua_code and position. displayYaoDetailContents picks its
 * text sources from the explain option in SettingsService: "none" and "coolsee" read fields of the
 * yao object itself, while any other option loads an ExtExplainRepository entry for the gua and
 * reads the yao's texts from it. Each section records builder.length before appending, so its
 * spans cover exactly the new text, trailing blank lines included.
 */
package com.briletor.zhouyi.domain.service

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import android.util.Log
import androidx.navigation.NavController
import com.briletor.zhouyi.R
import com.briletor.zhouyi.domain.persistence.json.ExtExplainRepository
import com.briletor.zhouyi.domain.utils.ContentLinkService
import org.json.JSONObject

object GuaYaoInfoService {
    fun displayContents(
            navController: NavController,
            context: Context,
            resources: Resources,
            yaoList: List<JSONObject>?
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val textSizeParagraphNormal = resources.getDimension(R.dimen.text_size_paragraph_normal)

        // A null yaoList yields an empty builder. Each yao must carry yaoci, xiang, gua_code and
        // position, since getString and getInt throw JSONException on a missing key.
        yaoList?.forEach { yao ->
            // 卦象爻辞
            val yaociBegin = builder.length
            builder.append(yao.getString("yaoci") + "\n\n")
            // The size span starts at the recorded offset and ends after the two newlines, so the
            // blank lines take the paragraph size too. EXCLUSIVE_EXCLUSIVE keeps text appended
            // later at the end from joining the span.
            builder.setSpan(
                    AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                    yaociBegin,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 卦象爻辞注释
            val xiangBegin = builder.length
            builder.append(yao.getString("xiang") + "\n\n")
            builder.setSpan(
                    AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                    xiangBegin,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 换行
            builder.append('\n')

            // The lambda captures this iteration's yao, so every arrow navigates with its own gua
            // code and position. The position goes into the Bundle as an Int.
            ContentLinkService.appendArrowIcon({
                Log.d("ContentLinkService", "Arrow on click")
                val argument = Bundle()
                argument.putString("guaCode", yao.getString("gua_code"))
                argument.putInt("yaoPosition", yao.getInt("position"))
                navController.navigate(
                        R.id.navigation_yao_detail,
                        argument,
                )
            }, context, builder)

        }

        return builder
    }

    fun displayYaoDetailContents(
            navController: NavController,
            context: Context,
            application: Application,
            resources: Resources,
            yao: JSONObject,
    ): SpannableStringBuilder {
        val extExplainRepository = ExtExplainRepository(application)
        val settingsService = SettingsService(context)
        // The option defaults to "coolsee" when nothing is stored, and it decides every branch
        // below.
        val selectedGuaExplainOption = settingsService.getGuaExplainOption()!!
        // This stays empty for "none" and "coolsee", which never read it. Any other option
        // replaces it with the repository entry looked up by option name and gua_code.
        var guaInfoJson = JSONObject()
        if (selectedGuaExplainOption != "none" && selectedGuaExplainOption != "coolsee") {
            val guaJsonKey = yao.getString("gua_code")
            guaInfoJson = extExplainRepository.get(selectedGuaExplainOption, guaJsonKey)
        }
        // getString turns a numeric position into its text form, e.g. 3 becomes "3". That text is
        // the key under the entry's "yao" object.
        val position = yao.getString("position")

        val builder = SpannableStringBuilder()

        val textSizeComments = resources.getDimension(R.dimen.text_size_comments_small)
        val textSizeParagraphNormal = resources.getDimension(R.dimen.text_size_paragraph_normal)
        // getDimension returns pixels as a float, and toInt below truncates them for the spans.
        val indentSize1 = resources.getDimension(R.dimen.indent_size_1)

        // 卦象爻辞
        val yaociBegin = builder.length
        if (selectedGuaExplainOption == "none" || selectedGuaExplainOption == "coolsee") {
            builder.append(yao.getString("yaoci"))
        } else {
            // External sources nest the line text as yao -> position -> ci, and a missing level
            // throws JSONException.
            builder.append(
                guaInfoJson.getJSONObject("yao")
                    .getJSONObject(position).getString("ci")
            )
        }
        // The newlines are appended before the span is set, so they fall inside it.
        appendLines(builder, 2)
        builder.setSpan(
                AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                yaociBegin,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 卦象爻辞注解
        if (selectedGuaExplainOption == "coolsee") {
            // coolsee adds the plain-language paraphrase in the smaller comment size.
            // LeadingMarginSpan.Standard(indent, 0) indents only the first line of each paragraph
            // in the range.
            val coolseeCiBegin = builder.length
            builder.append(yao.getString("yaoci_baihua"))
            appendLines(builder, 2)
            builder.setSpan(
                    AbsoluteSizeSpan(textSizeComments.toInt()),
                    coolseeCiBegin,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                    LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                    coolseeCiBegin,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (selectedGuaExplainOption != "none") {

            // External sources supply their own note on the line text, while "none" adds no note
            // at all.
            val ciCommentBegin = builder.length
            builder.append(
                guaInfoJson.getJSONObject("yao")
                    .getJSONObject(position).getString("ci_comment")
            )
            appendLines(builder, 2)
            builder.setSpan(
                AbsoluteSizeSpan(textSizeComments.toInt()),
                ciCommentBegin,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                ciCommentBegin,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        // 爻辞象辞
        val xiangBegin = builder.length
        // This uses the same source choice as the line text, so both texts come from one source.
        if (selectedGuaExplainOption == "none" || selectedGuaExplainOption == "coolsee") {
            builder.append(yao.getString("xiang"))
        } else {
            builder.append(
                guaInfoJson.getJSONObject("yao")
                    .getJSONObject(position).getString("xiang")
            )
        }
        appendLines(builder, 2)
        builder.setSpan(
                AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                xiangBegin,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 爻辞象辞注解
        if (selectedGuaExplainOption == "coolsee") {
            val coolseeXiangBegin = builder.length
            builder.append(yao.getString("xiang_baihua"))
            appendLines(builder, 2)
            builder.setSpan(
                    AbsoluteSizeSpan(textSizeComments.toInt()),
                    coolseeXiangBegin,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                    LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                    coolseeXiangBegin,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (selectedGuaExplainOption != "none") {
            val xiangCommentBegin = builder.length
            builder.append(
                guaInfoJson.getJSONObject("yao")
                    .getJSONObject(position).getString("xiang_comment")
            )
            appendLines(builder, 2)
            builder.setSpan(
                AbsoluteSizeSpan(textSizeComments.toInt()),
                xiangCommentBegin,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                LeadingMarginSpan.Standard(indentSize1.toInt(), 0),
                xiangCommentBegin,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // coolsee 爻的注释
        if (selectedGuaExplainOption == "coolsee") {
            // Only coolsee ends with a labelled comments block, set at normal paragraph size and
            // without indent.
            val commentBegin = builder.length
            builder.append("【注解】：")
            builder.append(yao.getString("comments"))
            appendLines(builder, 2)
            builder.setSpan(
                AbsoluteSizeSpan(textSizeParagraphNormal.toInt()),
                commentBegin,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return builder
    }

    /**
     * Append multiple line break to a spannable string builder
     */
    private fun appendLines(builder: SpannableStringBuilder, repeat: Int) {
        // A repeat of zero or less appends nothing.
        for (i in 0 until repeat) builder.append('\n')
    }
}
