/*
 * Shows one row per skill parameter, each with a title and a SkillItemFlowGroup of options, and
 * reports whether the chosen options differ from the saved ones. updateFromBean fills
 * savedSelection and currentSelection from bean.choose, then sets the rows. Each row's flow group
 * is given currentSelection. Whenever a group fires its callback, currentSelection is compared
 * with savedSelection and the result goes to changeCallback.
 */
package com.cybetra.yami.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.giftsystem.giftLib.weiget.SkillItemFlowGroup
import com.cybetra.yami.R
import com.cybetra.yami.ui.home.bean.SkillParam
import com.cybetra.yami.ui.home.bean.SkillParamInfoBean

class UserSkillModifyAdapter(layoutResId: Int) :
    BaseQuickAdapter<SkillParam, BaseViewHolder>(layoutResId) {

    var changeCallback: (Boolean) -> Unit = {}

    var savedSelection: ArrayList<String> = arrayListOf()

    var currentSelection: ArrayList<String> = arrayListOf()

    fun setOnSelectionChanged(block: (Boolean) -> Unit) {
        changeCallback = block
    }

    fun updateFromBean(bean: SkillParamInfoBean) {
        // When choose is null, both lists keep their previous contents; otherwise they are cleared
        // and refilled in place rather than replaced.
        bean.choose?.let {
            savedSelection.clear()
            currentSelection.clear()
            savedSelection.addAll(it)
            currentSelection.addAll(it)
        }
        setNewData(bean.skillParam)
    }

    override fun convert(helper: BaseViewHolder, item: SkillParam?) {
        item?.let {
            helper.getView<TextView>(R.id.tvTitleName)?.apply { text = item.paramName }
            helper.getView<SkillItemFlowGroup>(R.id.skillItemFlowGroup).apply {
                setData(item.paramDetails, currentSelection, item.selectType)
            }

            helper.getView<SkillItemFlowGroup>(R.id.skillItemFlowGroup).setCallBack {
                changeCallback.invoke(hasDifference(savedSelection, currentSelection))
            }
        }
    }

    fun copyList(sourceList: List<String>): List<String> {
        val copiedList = mutableListOf<String>()
        sourceList.forEach {
            copiedList.add(it)
        }
        return copiedList
    }

    // 两次选择的内容是否不同
    private fun hasDifference(copyData: List<String>, newData: ArrayList<String>): Boolean {
        // Compares the two lists as sets. Saved items go into a map, then each current item is
        // removed if present or added if absent. A non-empty map means they differ. E.g. saved [a,
        // b] and current [b, c] leave {a, c}, so the result is true.
        val countMap = HashMap<String, Int>()
        for (item in copyData) {
            countMap[item] = 1
        }
        for (item in newData) {
            if (countMap.containsKey(item)) {
                countMap.remove(item)
            } else {
                countMap[item] = 1
            }
        }
        return countMap.isNotEmpty()
    }
}
