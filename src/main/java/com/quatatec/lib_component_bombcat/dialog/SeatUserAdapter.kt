/*
 * Binds each player in the result dialog's list into a row: rank icon, follow button, avatar, age,
 * nickname and sex badge. The adapter holds the dialog so that rows, and the FollowClickListener
 * on each row, can use its followStyle, checkIsFollow and followClickListener.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.gift2.TextHelper

/**
 * 游戏结果弹窗的玩家列表适配器
 */
class SeatUserAdapter internal constructor(
    val dialog: BombCatResultDialog,
    layoutResId: Int
) : BaseQuickAdapter<BombCatSeatUserVO, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder?, member: BombCatSeatUserVO) {
        // Rank 0 gets the question icon and the in-progress text instead of a numbered rank image.
        if (member.rank == 0) {
            holder?.setImageResource(R.id.ivTop5, R.mipmap.icon_bombcat_game_finish_top_question)
            holder?.setGone(R.id.tvGameing, true) //显示答题中描述
        } else {
            // Relies on the rank images having consecutive resource ids that start at top01: rank
            // 1 maps to top01 itself, and rank 3 maps to the id two past it.
            holder?.setImageResource(R.id.ivTop5, R.mipmap.icon_bombcat_game_finish_top01 + member.rank - 1)
            holder?.setGone(R.id.tvGameing, false) //隐藏答题中描述
        }
        val tvFollow = holder?.itemView?.findViewById<TextView>(R.id.tvFollow)
        val ivAvatar = holder?.itemView?.findViewById<DynamicImageView>(R.id.ivAvatar)
        val sexBG = holder?.itemView?.findViewById<LinearLayout>(R.id.ll_sex)
        val ivSex = holder?.itemView?.findViewById<ImageView>(R.id.img_sex)
        val tvAge = holder?.itemView?.findViewById<TextView>(R.id.tv_age)
        val tvNickName = holder?.itemView?.findViewById<TextView>(R.id.tvNickName)

        // 处理关注按钮
        if (TextUtils.equals(member.customerId, BombCatManager.lastMessage)) {
            tvFollow?.visibility = View.INVISIBLE
        } else {
            tvFollow?.visibility = View.VISIBLE
            dialog.followStyle(tvFollow, dialog.checkIsFollow(member.customerId))
        }

        ivAvatar?.loadImage(member.headPortraitUrl, R.mipmap.app_logo_common, R.mipmap.app_logo_common, 120)
        val sex = member.sex == 1

        tvAge?.text = member.age.toString()
        // Line breaks are removed before truncateByWidth is applied with a limit of 6, so the
        // nickname is always shown without line breaks.
        tvNickName?.text = TextHelper.truncateByWidth(TextHelper.removeLineBreaks(member.nickName), 6)
        sexBG?.setBackgroundResource(if (sex) R.drawable.shape_common_man_label_bg else R.drawable.shape_common_weman_label_bg)
        ivSex?.setImageResource(if (sex) R.drawable.icon_common_man else R.drawable.icon_common_woman)
        // A new listener is set on every bind, because a recycled row would otherwise keep acting
        // for its previous member.
        tvFollow?.setOnClickListener(
            FollowClickListener(
                this,
                tvFollow,
                member
            )
        )
    }
}
