/*
 * Binds one hot-contest entry per row of a list owned by a RankTopListFragment: convert fills the
 * rank badge, both avatars, the live marker, nickname, popularity, sex badge, age and level. It
 * then attaches a click listener built from the holder, this adapter and the item. The rank image
 * comes from the fragment and is based on the row's adapter position, so it follows list order
 * rather than any field of the item.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.view.view.ViewUtils
import com.cybetra.yami.ui.live.model.HotContestsVO
import com.cybetra.yami.ui.user.utils.NumberFormatUtils
import com.cybetra.yami.ui.user.utils.UserViewUtils

class HotContestsAdapter internal constructor(
  internal val fragment: RankTopListFragment,
  layoutId: Int
) :
  BaseQuickAdapter<HotContestsVO?, BaseViewHolder?>(layoutId) {

  override fun convert(helper: BaseViewHolder?, data: HotContestsVO?) {
    // Rows with no holder or no item are left untouched, so a recycled view keeps what it last
    // showed.
    if (helper == null || data == null) {
      return
    }
    helper.setImageResource(R.id.ivRank, RankTopListFragment.rankResOf(fragment, helper.adapterPosition))
    (helper.getView<View>(R.id.img_avatar) as DynamicImageView).loadImage(
        data.anchorHeadUrl, R.mipmap.icon_mogul_temp,
        R.mipmap.icon_mogul_temp, ViewUtils.dp2px(50, mContext)
    )
    (helper.getView<View>(R.id.img_avatar_top_contribution) as DynamicImageView).loadImage(
        data.customerHeadUrl, R.mipmap.icon_mogul_temp,
        R.mipmap.icon_mogul_temp, ViewUtils.dp2px(50, mContext)
    )
    (helper.getView<View>(R.id.ll_living) as ImageView).visibility =
      if (data.liveState == 0) View.GONE else View.VISIBLE
    (helper.getView<View>(R.id.txt_nickName) as TextView).text = data.anchorNickName.toString()
    (helper.getView<View>(R.id.tvValue) as TextView).text = NumberFormatUtils.formatLongWanWithSign(
        data.popularity ?: 0L)

    val sex = data.sex
    // Only sex 1 gets the male background and icon; any other value, such as 0 or 2, gets the
    // female ones.
    val isMan = sex == 1
    helper.getView<LinearLayout>(R.id.ll_sex)
        .setBackgroundResource(if (isMan) R.drawable.man_label_bg else R.drawable.weman_label_bg)
    helper.getView<ImageView>(R.id.img_sex)
        .setImageResource(if (isMan) R.drawable.man_icon else R.drawable.iv_woman_icon)
    (helper.getView<View>(com.huancai.shuangyu.R.id.tv_age) as TextView).text = data.anchorAge.toString()
    helper.getView<LinearLayout>(R.id.ll_ranking_level)
        .setBackgroundResource(UserViewUtils.getLevelBgRes(data.anchorLevel))
    (helper.getView<View>(com.huancai.shuangyu.R.id.txt_level) as TextView).text = data.anchorLevel.toString()
    helper.itemView.setOnClickListener(
        RankItemClickListener(helper, this, data)
    )
  }
}
