/*
 * Binds each HotContestsVO to one ranking row, showing the rank number, the anchor and top
 * contributor avatars, the prize gift image, a live badge, the nickname, a sex and age badge, a
 * level badge and the listing time. Every bind attaches a RankItemClickListener2 that reports the
 * row's contest through the owning RecreationRankingFragment's rank click listener.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.util5.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.view.view.ViewUtils
import com.cybetra.yami.ui.live.model.HotContestsVO
import com.cybetra.yami.ui.user.utils.UserViewUtils

class HotContestsAdapter2(internal val fragment: RecreationRankingFragment, layoutResId: Int) :
    BaseQuickAdapter<HotContestsVO, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: HotContestsVO?) {
        // A null holder leaves the row unbound.
        if (helper == null) return
        // The rank comes from the row position, so the first row shows 1 and the tenth shows 10.
        helper.setText(R.id.txt_rank, (helper.adapterPosition + 1).toString() + "")
        val dynamicImageView = helper.getView<DynamicImageView>(R.id.img_avatar)
        // Both avatars use the same placeholder and error image, and a 50 dp size converted to
        // pixels for the current context.
        dynamicImageView.loadImage(item?.anchorHeadUrl, R.mipmap.icon_mogul_temp, R.mipmap.icon_mogul_temp, ViewUtils.dp2px(50, this.mContext))
        helper.getView<DynamicImageView>(R.id.img_avatar_top_contribution).loadImage(item?.customerHeadUrl, R.mipmap.icon_mogul_temp, R.mipmap.icon_mogul_temp, ViewUtils.dp2px(50, this.mContext))
        //设置奖品
        ImageLoader.loadWithPlaceholders(helper.getView<ImageView>(R.id.iv_gift), item?.giftUrl, 0, 0)

        //直播状态
        helper.getView<ImageView>(R.id.ll_living).setVisibility(if (item != null && item.liveState == 0) View.GONE else View.VISIBLE)
        //昵称
        helper.getView<TextView>(R.id.txt_nickName).setText(item?.anchorNickName.toString())
        // A null item or sex becomes 0, and any value other than 1 picks the female background and
        // icon.
        val sex = item?.sex ?: 0
        helper.getView<LinearLayout>(R.id.ll_sex).setBackgroundResource(if (sex == 1) R.drawable.man_label_bg else R.drawable.weman_label_bg)
        helper.getView<ImageView>(R.id.img_sex).setImageResource(if (sex == 1) R.drawable.man_icon else R.drawable.iv_woman_icon)
        helper.getView<TextView>(com.huancai.shuangyu.R.id.tv_age).setText(item?.anchorAge.toString())
        // A null level is passed as 0 when choosing the level background.
        helper.getView<LinearLayout>(R.id.ll_ranking_level).setBackgroundResource(UserViewUtils.getLevelBackgroundRes(item?.anchorLevel ?: 0))
        helper.getView<TextView>(com.huancai.shuangyu.R.id.txt_level).setText(item?.anchorLevel.toString())
        //上榜时间
        helper.getView<TextView>(R.id.tvUpTime).setText("上榜时间：" + item?.prizeTime)
        // A new listener is set on each bind, so a recycled row reports the item it currently
        // shows.
        helper.itemView.setOnClickListener(RankItemClickListener2(this, item))
    }
}
