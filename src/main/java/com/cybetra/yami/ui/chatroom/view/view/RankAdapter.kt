/*
 * Binds each ranking row and picks its button state from dialog.selectPosition. The matching row
 * gets the outlined cancel style with a RankItemClickListener, and every other row gets the filled
 * set style with a RankSetClickListener. The set callbacks move the chosen bean to index 0 and set
 * selectPosition to 0, so that row renders as selected after notifyDataSetChanged.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.util5.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.ui.community.utils.DrawableUtils
import com.cybetra.yami.ui.user.bean.UserRankListBean
import com.cybetra.yami.ui.user.utils.UserViewUtils

/**
 * 面板适配器
 */
class RankAdapter internal constructor(
    val dialog: MogulSelectDialog,
    layoutResId: Int
) :
    BaseQuickAdapter<UserRankListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder?, bean: UserRankListBean?) {
        holder?.let {
            val avatar = it.getView<DynamicImageView>(R.id.img_avatar)
            val frame = it.getView<ImageView>(R.id.iv_user_headFrameUrl)
            val tvSet = it.getView<TextView>(R.id.tv_set)
            val selectLine = it.getView<View>(R.id.v_selectedLine)
            val selectText = it.getView<View>(R.id.selectText)
            // The position is looked up by equality in data rather than taken from the holder, so
            // it is the index of the first equal item.
            val index  = data.indexOf(bean)
            val isSelected = index == dialog.selectPosition
            // Only sex 1 gets the man styling; any other value, including null, gets the woman
            // styling.
            val isMan = bean?.sex == 1
            // Calling toString on a nullable value shows the text null when the bean or the field
            // is missing.
            it.setText(R.id.txt_nickName, bean?.nickName.toString())
            it.setText(com.huancai.shuangyu.R.id.tv_age, bean?.age.toString())
            it.setText(com.huancai.shuangyu.R.id.txt_level, bean?.grade.toString())
            it.getView<View>(R.id.ll_level).setBackgroundDrawable(
                UserViewUtils.getGradeBackground(bean?.grade ?: 0))
            it.getView<View>(R.id.ll_sex).setBackgroundResource(
                if (isMan) R.drawable.man_label_bg else R.drawable.weman_label_bg)
            it.setImageResource(R.id.img_sex, if (isMan) R.drawable.man_icon else R.drawable.iv_woman_icon)
            avatar.loadImage(bean?.avatar, 0, 0, dpToPx(50, mContext))
            ImageLoader.loadWithPlaceholders(frame, bean?.headFrame, 0, 0)


            // 设置点击事件
            if (isSelected) {
                // The 0.5dp stroke and the 15dp corner radius are converted to pixels for the
                // screen density.
                tvSet.background = DrawableUtils.createStrokeRoundRectFromHex("#FF5D00",dpToPx(0.5f, mContext),dpToPx(15, mContext).toFloat())
                tvSet.text = "取消设置"
                tvSet.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.color_FF5D00))
                tvSet.setOnClickListener(MogulSelectDialog.RankItemClickListener(this,bean))
                selectLine.visibility = View.VISIBLE
                selectText.visibility = View.VISIBLE

            } else {
                tvSet.background = DrawableUtils.createSolidRoundRectFromHex(
                    "#FFD514",
                    dpToPx(15, mContext).toFloat()
                )
                tvSet.text = "设置"
                tvSet.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.color_262626))
                tvSet.setOnClickListener(RankSetClickListener(this, bean))
                // Both branches set every view property because holders are reused for other rows.
                selectLine.visibility = View.GONE
                selectText.visibility = View.GONE
            }
        }
    }
}
