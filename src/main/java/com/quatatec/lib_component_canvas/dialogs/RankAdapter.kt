/*
 * Binds each ranked member row in the list of RankFinishDialog: a medal or a number for the rank,
 * the avatar, a shortened nickname, a sex icon and a follow icon. Tapping the follow icon of a
 * member who is not yet followed passes the customerId to the dialog's followClickListener and
 * marks the item as followed in place.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_canvas.R
import com.quatatec.lib_component_canvas.messages.vo.RoomRankMemberVO
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.gift2.TextHelper
import com.quatatec.plus.statistic.gift2.setClickListener

class RankAdapter(private val dialog: RankFinishDialog, data: Int) :
    BaseQuickAdapter<RoomRankMemberVO, BaseViewHolder>(data) {
    override fun convert(helper: BaseViewHolder, item: RoomRankMemberVO) {
        val tvRankNumber = helper.getView<TextView>(R.id.tvRankNumber)
        val tvNickName = helper.getView<TextView>(R.id.tvNickName)
        val iv_avatar = helper.getView<ImageView>(R.id.iv_avatar)
        val ivSex = helper.getView<ImageView>(R.id.ivSex)
        val ivFollow = helper.getView<ImageView>(R.id.ivFollow)

        // The top three positions get medal backgrounds with no text; from the fourth on, the
        // label is the 1-based rank, e.g. position 3 shows "4".
        if (helper.layoutPosition == 0) {
            tvRankNumber.setBackgroundResource(R.mipmap.icon_canvas_rank_01)
            tvRankNumber.text = ""
        } else if (helper.layoutPosition == 1) {
            tvRankNumber.setBackgroundResource(R.mipmap.icon_canvas_rank_02)
            tvRankNumber.text = ""
        } else if (helper.layoutPosition == 2) {
            tvRankNumber.setBackgroundResource(R.mipmap.icon_canvas_rank_03)
            tvRankNumber.text = ""
        } else {
            tvRankNumber?.apply {
                // The background is cleared because a recycled row may still carry a medal from an
                // earlier position.
                background = null
                text = "${helper.layoutPosition + 1}"
            }
        }
        ImageLoader.loadImage(
            iv_avatar,
            item.headPortraitUrl,
            0,
            0,
            138,
        )
        tvNickName.text = TextHelper.truncateByWidth(TextHelper.removeLineBreaks(item.nickName), 6)
        ivSex.setImageResource(if (item.sex == 0) R.mipmap.icon_canvas_sex_feman else R.mipmap.icon_canvas_sex_man)
        setFollowIcon(ivFollow, item.attentionStatus)

        ivFollow.setClickListener {
            if (item.attentionStatus == 0) {
                dialog.followClickListener.invoke(item.customerId)
                // Updating the item keeps the followed state when the row is rebound, and further
                // taps do nothing.
                item.attentionStatus = 1
                setFollowIcon(ivFollow, 1)
            }
        }
    }

    /**
     * attentionStatus -1 hides the icon, 0 shows unfollow and any other value shows follow.
     */
    fun setFollowIcon(ivFollow: ImageView?, attentionStatus: Int) {
        if (attentionStatus == -1) {
            ivFollow?.visibility = View.GONE
        } else {
            ivFollow?.visibility = View.VISIBLE
            ivFollow?.setImageResource(if (attentionStatus == 0) R.mipmap.icon_canvas_unfollow else R.mipmap.icon_canvas_follow)
        }
    }
}
