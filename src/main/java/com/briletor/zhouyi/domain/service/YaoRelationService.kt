/*
 * Describes how one line in a list of six relates to the lines around it. getYaoRelations gives
 * the 1-based positions linked to a position, isPositiveRelation judges each link from the two
 * lines' "value" fields, and getRelationDescText joins resource strings and
 * YaoDisplayService.getSeqDisplayText labels into one sentence. yaoList must be ordered by
 * position, so position p sits at index p - 1, and each entry needs an integer "value".
 */
package com.briletor.zhouyi.domain.service

import android.content.res.Resources
import com.briletor.zhouyi.R
import org.json.JSONObject
import kotlin.math.abs

object YaoRelationService {
    /**
     * Sections are appended in the fixed order up, down, ying, yu, and each appears only when
     * getYaoRelations has that key. Position 1 therefore has no down part and position 6 no up
     * part.
     */
    fun getRelationDescText(resources: Resources, yaoPosition: Int, yaoList: List<JSONObject>): String {
        var desc = ""
        var relatedPos: Int?
        val display = YaoDisplayService(resources)
        val relations = getYaoRelations(yaoPosition)
        val curYaoVal = yaoList[yaoPosition - 1].getInt("value")

        // 上
        relatedPos = relations["up"]
        if(relatedPos != null){
            val isPositive = isPositiveRelation(yaoPosition, relatedPos, yaoList)
            val relatedYaoVal = yaoList[relatedPos - 1].getInt("value")
            desc += resources.getString(R.string.yao_direction_up)
            // The cheng phrase appears only when the two values differ; equal values go straight
            // to the enemy wording.
            if(curYaoVal != relatedYaoVal) {
                if(isPositive) {
                    desc += " ${resources.getString(R.string.yao_cheng_up_positive)}、"
                }else{
                    desc += " ${resources.getString(R.string.yao_cheng_up_negative)}、"
                }
            }
            // Differing values get yao_bi_friend and equal ones get yao_bi_enemy, followed by the
            // neighbour's label. A 6 at position 2 below a 9 at position 3 gives the positive
            // cheng text, then friend with the label for 9 at position 3.
            desc += if(curYaoVal != relatedYaoVal) {
                " ${resources.getString(R.string.yao_bi_friend)}${display.getSeqDisplayText(relatedPos, relatedYaoVal)}，"
            } else {
                " ${resources.getString(R.string.yao_bi_enemy)}${display.getSeqDisplayText(relatedPos, relatedYaoVal)}，"
            }
        }

        // 下
        relatedPos = relations["down"]
        if(relatedPos != null){
            val isPositive = isPositiveRelation(yaoPosition, relatedPos, yaoList)
            val relatedYaoVal = yaoList[relatedPos - 1].getInt("value")
            desc += resources.getString(R.string.yao_direction_down)
            // This follows the same rule as the up block, using the down strings.
            if(curYaoVal != relatedYaoVal) {
                if(isPositive) {
                    desc += " ${resources.getString(R.string.yao_cheng_down_positive)}、"
                }else{
                    desc += " ${resources.getString(R.string.yao_cheng_down_negative)}、"
                }
            }
            desc += if(curYaoVal != relatedYaoVal) {
                " ${resources.getString(R.string.yao_bi_friend)}${display.getSeqDisplayText(relatedPos, relatedYaoVal)}，"
            } else {
                " ${resources.getString(R.string.yao_bi_enemy)}${display.getSeqDisplayText(relatedPos, relatedYaoVal)}，"
            }
        }

        // 应
        relatedPos = relations["ying"]
        // Here positive simply means the two values differ, because positions three apart take the
        // value-inequality branch of isPositiveRelation.
        if(relatedPos != null){
            val isPositive = isPositiveRelation(yaoPosition, relatedPos, yaoList)
            val relatedYaoVal = yaoList[relatedPos - 1].getInt("value")
            desc += if(isPositive) {
                " ${resources.getString(R.string.yao_direction_up)}${resources.getString(R.string.yao_ying_positive)}${display.getSeqDisplayText(relatedPos, relatedYaoVal)}"
            } else {
                " ${resources.getString(R.string.yao_direction_up)}${resources.getString(R.string.yao_ying_negative)}${display.getSeqDisplayText(relatedPos, relatedYaoVal)}"
            }
        }

        // 与
        relatedPos = relations["yu"]
        // yu puts the down direction string before its wording, where ying uses the up string.
        if(relatedPos != null){
            val isPositive = isPositiveRelation(yaoPosition, relatedPos, yaoList)
            val relatedYaoVal = yaoList[relatedPos - 1].getInt("value")
            desc += if(isPositive) {
                " ${resources.getString(R.string.yao_direction_down)}${resources.getString(R.string.yao_yu_positive)}${display.getSeqDisplayText(relatedPos, relatedYaoVal)}"
            } else {
                " ${resources.getString(R.string.yao_direction_down)}${resources.getString(R.string.yao_yu_negative)}${display.getSeqDisplayText(relatedPos, relatedYaoVal)}"
            }
        }

        return desc
    }

    /**
     * Links more than one index apart, which are the ying and yu pairs three apart, count as
     * positive when the values differ. For adjacent links, looking up is positive when the current
     * value is below the neighbour's, and looking down when it is above it. Position 4 holding 9
     * over position 3 holding 6 is positive, and equal values are never positive.
     */
    fun isPositiveRelation(fromPosition: Int, toPosition: Int, yaoList: List<JSONObject>): Boolean {
        val curPosIdx = fromPosition - 1
        val relatedPosIdx = toPosition - 1

        // 应 与：判断值是否不相等
        if(abs(curPosIdx - relatedPosIdx) > 1) {
            val curYaoVal = yaoList[curPosIdx].getInt("value")
            val relatedYaoVal = yaoList[relatedPosIdx].getInt("value")
            return curYaoVal != relatedYaoVal
        }

        // 剔除 应 与 关系后，其余关系：上 比 下。
        val curPosVal = yaoList[curPosIdx].getInt("value")
        val relatedPosVal = yaoList[relatedPosIdx].getInt("value")
        // 比 关系：
        if(fromPosition < toPosition) {
            return curPosVal < relatedPosVal
        }

        return curPosVal > relatedPosVal
    }

    /**
     * Builds the link map for a 1-based position: neighbours one step up and down where they
     * exist, ying three above for positions 1 to 3, and yu three below otherwise. For example, 2
     * gives up 3, down 1 and ying 5. The else branch covers 6 and any value outside 1 to 5.
     */
    fun getYaoRelations(position: Int): Map<String, Int> {
        val relations = HashMap<String, Int>()
        when (position) {
            1 -> {
                relations["up"] = position + 1
                relations["up_bi"] = position + 1
                relations["ying"] = position + 3
            }
            2 -> {
                relations["up"] = position + 1
                relations["up_bi"] =position + 1
                relations["down"] = position - 1
                relations["down_bi"] =position - 1
                relations["ying"] = position + 3
            }
            3 -> {
                relations["up"] = position + 1
                relations["up_bi"] =position + 1
                relations["down"] = position - 1
                relations["down_bi"] =position - 1
                relations["ying"] = position + 3
            }
            4 -> {
                relations["up"] = position + 1
                relations["up_bi"] =position + 1
                relations["down"] = position - 1
                relations["down_bi"] =position - 1
                relations["yu"] = position - 3
            }
            5 -> {
                relations["up"] = position + 1
                relations["up_bi"] =position + 1
                relations["down"] = position - 1
                relations["down_bi"] =position - 1
                relations["yu"] = position - 3
            }
            else -> {
                relations["down"] = position - 1
                relations["down_bi"] =position - 1
                relations["yu"] = position - 3
            }
        }
        return relations
    }
}
