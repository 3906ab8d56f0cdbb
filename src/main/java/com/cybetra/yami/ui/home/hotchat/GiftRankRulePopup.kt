/*
 * Builds a focusable, content-sized popup that lists a GiftRankRule. The title goes into tv_title,
 * and each rule entry becomes a bold key line followed by a lighter value line inside ll_contain.
 * Everything is built in the constructor, so the caller only has to show the popup.
 */
package com.cybetra.yami.ui.home.hotchat

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils

class GiftRankRulePopup(context: Context, bean: GiftRankRule) : PopupWindow() {

    /**
     * contentView has to be set first, because populateRules looks up its views through it.
     */
    init {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.pop_gift_rank_rule, null)

        //初始化控件
        populateRules(context, bean)

        //设置宽度和高度
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Focusable, so the popup receives input such as the back key while it is open.
        isFocusable = true // 是否具有获取焦点的能力
    }

    private fun populateRules(context: Context, bean: GiftRankRule) {
        val tvTitle = contentView.findViewById<TextView>(com.huancai.shuangyu.R.id.tv_title)
        tvTitle?.text = bean.title
        val llContain = contentView.findViewById<LinearLayout>(R.id.ll_contain)
        // With no rule list, only the title is filled and the container stays empty.
        val rules = bean.rules ?: return
        // Each entry adds two views in order, key then value, each with a 7dp top margin and 12sp
        // text, so n entries give 2n lines.
        for (subBean in rules) {
            val tv1 = AppCompatTextView(context)
            val layoutParams1 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams1.topMargin = DensityUtils.dp2px(7)
            tv1.layoutParams = layoutParams1
            tv1.setTextColor(context.resources.getColor(R.color.color_262626))
            tv1.textSize = 12F
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tv1.text = subBean.key
            llContain.addView(tv1)
            val tv2 = AppCompatTextView(context)
            val layoutParams2 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams2.topMargin = DensityUtils.dp2px(7)
            tv2.layoutParams = layoutParams2
            tv2.setTextColor(context.resources.getColor(R.color.color_767676))
            tv2.textSize = 12F
            tv2.text = subBean.value
            llContain.addView(tv2)
        }
    }
}
