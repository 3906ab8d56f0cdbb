/*
 * Binds each recommended user into a grid cell: a nickname truncated via `truncateByWidth` with
 * limit 6, a sex badge, age, avatar and a check icon. The check icon reads the dialog's
 * `selectedCustomerIds`, which is the only selection state. Each cell gets a
 * `FollowToggleListener` that writes to that same list and then asks this adapter to rebind the
 * cell.
 */
package com.cybetra.yami.ui.msg.fragment.dialog

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean

class RecommendUserAdapter(
    val dialog: RecommendUserDialog,
    layoutResId: Int,
    data: List<AttentionAndFansBean>
) : BaseQuickAdapter<AttentionAndFansBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: AttentionAndFansBean?) {
        if (helper == null) return
        val avatar = helper.getView<DynamicImageView>(R.id.ivAvatar)
        helper.getView<TextView>(com.huancai.shuangyu.R.id.tvNickName).text = com.quatatec.plus.statistic.gift2.TextHelper.truncateByWidth(item?.nickName ?: "", 6)

        helper.getView<LinearLayout>(R.id.ll_sex)
            .setBackgroundResource(
                if ((item?.sex ?: 0) == 1) {
                    R.drawable.man_label_bg
                } else {
                    R.drawable.weman_label_bg
                }
            )
        helper.getView<ImageView>(R.id.img_sex)
            .setImageResource(if ((item?.sex ?: 0) == 1) R.drawable.man_icon else R.drawable.iv_woman_icon)
        helper.getView<TextView>(com.huancai.shuangyu.R.id.tv_age).text = item?.age?.toString()

        val ivCheck = helper.getView<ImageView>(R.id.check)

        avatar?.loadImage(item?.headPortraitUrl)

        // Recomputed on every bind, which is what lets `notifyItemChanged` after a toggle update
        // the icon.
        ivCheck.setImageResource(
            if (dialog.selectedCustomerIds.contains(item?.customerId))
                R.drawable.icon_recommend_user_check
            else
                R.drawable.icon_recommend_user_un_check
        )
        // A new listener is attached on each bind, bound to the current item.
        helper.itemView?.setOnClickListener(FollowToggleListener(this, item))
    }
}
