/*
 * Toggles one option's id in a shared selection list when its chip is tapped, then fires the
 * group's callback and rebuilds the group's chips from the updated list.
 */
package com.quatatec.giftsystem.giftLib.weiget

import android.view.View
import com.cybetra.yami.ui.home.bean.SkillParamDetails

internal class SkillItemClickListener(
    private val details: SkillParamDetails,
    private val group: SkillItemFlowGroup,
    private val selectData: ArrayList<String>,
    private val selectType: Int,
    private val dataList: ArrayList<SkillParamDetails>
) :
    View.OnClickListener {


    override fun onClick(v: View?) {
        if (selectData.contains(details.skillParamItemDetailId)) {
            selectData.remove(details.skillParamItemDetailId)
        } else {
            // Any selectType other than 2 is single choice: ids of every option in this list are
            // cleared first, so tapping B while A is selected leaves only B.
            if (selectType != 2) { //单选
                dataList?.forEach { item ->
                    if (selectData.contains(item.skillParamItemDetailId)) {
                        selectData.remove(item.skillParamItemDetailId)
                    }
                }
                selectData.add(details.skillParamItemDetailId)
            } else {
                selectData.add(details.skillParamItemDetailId)
            }

        }
        group.linsnter.invoke()
        group.setData(dataList,selectData,selectType)
    }
}
