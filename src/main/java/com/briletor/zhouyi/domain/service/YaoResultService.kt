/*
 * Builds one styled text block for a reading result: the instruction, then the text of each gua,
 * then for each yao its text, xiang and an arrow that opens the yao detail screen. The explain
 * option from SettingsService picks the source. "none" uses only the built-in JSON fields,
 * "coolsee" adds their baihua fields and comments, and any other value names a set loaded through
 * ExtExplainRepository whose "gua" and "yao" objects supply text and commentary. Each section is
 * appended first and then styled over the range it just added.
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

object YaoResultService {

    fun displayContents(
        navController: NavController,
        application: Application,
        context: Context,
        resources: Resources,
        guaList: List<JSONObject>?,
        yaoList: List<JSONObject>?,
        instruction: String?
    ): SpannableStringBuilder {

        val extExplainRepo = ExtExplainRepository(application)
        val settingsService = SettingsService(context)
        // The !! makes a missing option throw here rather than partway through building the text.
        val settingExplain = settingsService.getGuaExplainOption()!!

        val fullText = SpannableStringBuilder()
        val textSizeInstructionsSmall = resources.getDimension(R.dimen.text_size_instructions_small)
        val textSizeCommentsSmall = resources.getDimension(R.dimen.text_size_comments_small)
        val textSizeParagraphNormal = resources.getDimension(R.dimen.text_size_paragraph_normal)
        val spaceSize = resources.getDimension(R.dimen.indent_size_1)

        // start records the builder length before each append, so the span that follows covers
        // only the new text. SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from growing that span.
        var start = fullText.length
        fullText.append(instruction)
        fullText.setSpan(AbsoluteSizeSpan(textSizeInstructionsSmall.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The instruction's span is set before its blank lines, so they keep the default size.
        // Later sections add their newlines first, so those newlines are sized with the text.
        appendLines(fullText, 2);

        // A null guaList skips all gua sections; the gua sections always come before the yao
        // sections.
        guaList?.forEachIndexed{ index, gua ->

            // 获取扩展解释数据
            var extExplains = JSONObject()
            // The external set is fetched by option and gua "code" only when it will be read.
            // Otherwise extExplains stays empty, and the guarded reads below never touch it.
            if( settingExplain != "none" && settingExplain != "coolsee") {
                val guaPosCode = gua.getString("code")
                extExplains = extExplainRepo.get(settingExplain, guaPosCode)
            }

            // Labels appear only with two or more entries. The first gets 【主】 and each later one
            // 【辅】, and each label carries its own newline.
            if (guaList.size > 1){
                if (index == 0){
                    start = fullText.length
                    fullText.append("【主】\n")
                    fullText.setSpan(AbsoluteSizeSpan(textSizeParagraphNormal.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }else{
                    start = fullText.length
                    fullText.append("【辅】\n")
                    fullText.setSpan(AbsoluteSizeSpan(textSizeParagraphNormal.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // External sets take the main text from gua.ci; the other two options use the built-in
            // guaci field.
            if(settingExplain != "none" && settingExplain != "coolsee") {
                start = fullText.length
                fullText.append(extExplains.getJSONObject("gua").getString("ci"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeParagraphNormal.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            } else {
                start = fullText.length
                fullText.append(gua.getString("guaci"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeParagraphNormal.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            // Commentary is set smaller and given a first-line indent of indent_size_1 through
            // LeadingMarginSpan.Standard, whose second argument 0 leaves wrapped lines unindented.
            // "none" adds no commentary.
            if(settingExplain == "coolsee") {
                start = fullText.length
                fullText.append(gua.getString("guaci_baihua"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeCommentsSmall.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fullText.setSpan(LeadingMarginSpan.Standard(spaceSize.toInt(), 0), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            } else if(settingExplain != "none") {
                start = fullText.length
                fullText.append(extExplains.getJSONObject("gua").getString("ci_comment"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeCommentsSmall.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fullText.setSpan(LeadingMarginSpan.Standard(spaceSize.toInt(), 0), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

        }

        // Each yao repeats the gua pattern, but the external set is keyed by the yao's "gua_code".
        yaoList?.forEachIndexed{ index, yao ->

            // 获取扩展解释数据
            var extExplains = JSONObject()
            if( settingExplain != "none" && settingExplain != "coolsee") {
                val yaoPosGuaCode = yao.getString("gua_code")
                extExplains = extExplainRepo.get(settingExplain, yaoPosGuaCode)
            }
            // The position is read as a string because it keys the yao's entry inside the external
            // "yao" object, so position 3 reads entry "3".
            val yaoPosCode = yao.getString("position")

            if (yaoList.size > 1){
                if (index == 0){
                    start = fullText.length
                    fullText.append("【主】\n")
                    fullText.setSpan(AbsoluteSizeSpan(textSizeParagraphNormal.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }else{
                    start = fullText.length
                    fullText.append("【辅】\n")
                    fullText.setSpan(AbsoluteSizeSpan(textSizeParagraphNormal.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            if(settingExplain != "none" && settingExplain != "coolsee") {
                start = fullText.length
                fullText.append(extExplains.getJSONObject("yao").getJSONObject(yaoPosCode).getString("ci"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeParagraphNormal.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            } else {
                start = fullText.length
                fullText.append(yao.getString("yaoci"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeParagraphNormal.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            if(settingExplain == "coolsee") {
                start = fullText.length
                fullText.append(yao.getString("yaoci_baihua"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeCommentsSmall.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fullText.setSpan(LeadingMarginSpan.Standard(spaceSize.toInt(), 0), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            } else if(settingExplain != "none") {
                start = fullText.length
                fullText.append(extExplains.getJSONObject("yao").getJSONObject(yaoPosCode).getString("ci_comment"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeCommentsSmall.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fullText.setSpan(LeadingMarginSpan.Standard(spaceSize.toInt(), 0), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            // The xiang part follows the same source choice as the line text above.
            if(settingExplain != "none" && settingExplain != "coolsee") {
                start = fullText.length
                fullText.append(extExplains.getJSONObject("yao").getJSONObject(yaoPosCode).getString("xiang"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeParagraphNormal.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            } else {
                start = fullText.length
                fullText.append(yao.getString("xiang"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeParagraphNormal.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            if(settingExplain == "coolsee") {
                start = fullText.length
                fullText.append(yao.getString("xiang_baihua"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeCommentsSmall.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fullText.setSpan(LeadingMarginSpan.Standard(spaceSize.toInt(), 0), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            } else if(settingExplain != "none") {
                start = fullText.length
                fullText.append(extExplains.getJSONObject("yao").getJSONObject(yaoPosCode).getString("xiang_comment"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeCommentsSmall.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fullText.setSpan(LeadingMarginSpan.Standard(spaceSize.toInt(), 0), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            // Only "coolsee" adds the comments field, at paragraph size and without an indent.
            if(settingExplain == "coolsee") {
                start = fullText.length
                fullText.append(yao.getString("comments"))
                appendLines(fullText, 2);
                fullText.setSpan(AbsoluteSizeSpan(textSizeParagraphNormal.toInt()), start, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }


            // The arrow goes on its own line after the yao's sections. Its click handler runs
            // later and reads gua_code and position from the captured yao to open
            // navigation_yao_detail through navController.
            fullText.append('\n');
            ContentLinkService.appendArrowIcon({
                Log.d("ContentLinkService", "Arrow on click")
                val bundle = Bundle().apply {
                    putString("guaCode", yao.getString("gua_code"))
                    putInt("yaoPosition", yao.getInt("position"))
                }
                navController.navigate(R.id.navigation_yao_detail, bundle)
            }, context, fullText)

        }

        // With both lists null or empty, only the instruction and its two blank lines are
        // returned.
        return fullText
    }

    /**
     * Appends numberOfTimes newline characters; a count of 0 appends nothing.
     */
    private fun appendLines(spannableStringBuilder: SpannableStringBuilder, numberOfTimes: Int){
        repeat(numberOfTimes) {
            spannableStringBuilder.append('\n');
        }
    }

}
