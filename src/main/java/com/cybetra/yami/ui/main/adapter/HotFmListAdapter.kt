/*
 * Binds live radio room entries into square cards laid out three to a row. Each convert call skips
 * null entries. It sizes and rounds the card, keeps the music animation running, and fills in the
 * PK tag, rank badge, cover, heat value, title and nickname. It also shows either an image tag or
 * a coloured type label. The rank badge comes from RankIconRes.list() by adapter position, and
 * cover clicks go to FmRoomClickListener with this adapter, the holder and the item.
 */
package com.cybetra.yami.ui.main.adapter

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrolia.pick.core.image.ImageLoader
import com.garrolia.pick.im.emoji.EmoticonTextView
import com.cybetra.yami.R
import com.cybetra.yami.config.RankIconRes
import com.cybetra.yami.ui.community.utils.GradientUtils
import com.cybetra.yami.ui.home.bean.FmRoomBean

/**
 * 热门  电台列表
 */
class HotFmListAdapter(var listData: List<FmRoomBean?>, var mType: String, var mTypeName: String) : BaseQuickAdapter<FmRoomBean?, BaseViewHolder>(R.layout.item_live_list_fm_room, listData) {
    /**
     * Screen width minus 30 dp of gaps, split three ways. For example, a 1080 px screen at density
     * 3 gives (1080 - 90) / 3 = 330 px.
     */
    val mItemWidth: Int = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10f * 3f)) / 3

    override fun convert(helper: BaseViewHolder, itemBean: FmRoomBean?) {
        if (itemBean == null) {
            // A null entry binds nothing, so a recycled card keeps whatever the previous item set.
            return
        }
        val pos = helper.adapterPosition
        val ivPkState = helper.getView<ImageView>(R.id.iv_pk_state) //pk主播状态
        val coverIv = helper.getView<ImageView>(R.id.cover_iv) //直播间封面
        val bottomFrameView = helper.getView<View>(R.id.bottom_frame_view)
        val musicIv = helper.getView<ImageView>(R.id.music_iv)
        val hotValue = helper.getView<TextView>(R.id.hot_value_tv)
        val liveTypeNameTv = helper.getView<TextView>(R.id.live_type_tv)
        val ivRightTag = helper.getView<ImageView>(R.id.iv_right_tag)
        val titleTv = helper.getView<EmoticonTextView>(R.id.title_tv)
        val nickNameTv = helper.getView<TextView>(R.id.nick_name_tv) //主播昵称
        val labelNo = helper.getView<ImageView>(R.id.labelNo)
        val cardView = helper.getView<RelativeLayout>(R.id.card_view)

        // Forces the card to be square at mItemWidth on each side, replacing the layout params
        // from the XML.
        val params = RelativeLayout.LayoutParams(mItemWidth, mItemWidth)
        cardView.layoutParams = params
        // Together with clipToOutline, this clips the cover and overlays to the outline that
        // RoundOutlineProvider supplies.
        cardView.outlineProvider = RoundOutlineProvider()
        cardView.clipToOutline = true

        // The cast expects music_iv to hold an AnimationDrawable. The isRunning check stops a
        // rebind from restarting an animation that is already running.
        val drawable = musicIv.drawable as AnimationDrawable
        if (!drawable.isRunning) {
            drawable.start()
        }


        // These views are made visible on every bind, which undoes any hiding left on a recycled
        // card.
        bottomFrameView.visibility = View.VISIBLE
        hotValue.visibility = View.VISIBLE

        // Any non-zero pkState shows the PK tag. When the tag is hidden, setImageResource(0) also
        // clears the image.
        if (itemBean.pkState == 0) {
            ivPkState.visibility = View.GONE
            ivPkState.setImageResource(0)
        } else {
            ivPkState.visibility = View.VISIBLE
            ivPkState.setImageResource(R.drawable.ic_pk_tag)
        }


        // Position 0 gets the first rank icon, position 1 the second, and so on. A position past
        // the list's last index throws IndexOutOfBoundsException.
        labelNo.setImageResource(RankIconRes.list()[pos])

        ImageLoader.loadImageWithSize(coverIv, itemBean.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 280)
        hotValue.text = TextFormatUtils.formatHotValue(itemBean.hotValue)

        // 有属性标签时显示右侧图片标签，否则显示直播类型文字
        if (itemBean.propertyLabels != null && !itemBean.propertyLabels.isEmpty()) {
            liveTypeNameTv.visibility = View.GONE
            ivRightTag.visibility = View.VISIBLE
            // Only the first property label is used, and its content is loaded as an image
            // address.
            ImageLoader.loadImage(ivRightTag, itemBean.propertyLabels[0].content, 0, 0)
        } else {
            liveTypeNameTv.visibility = View.VISIBLE
            ivRightTag.visibility = View.GONE
            // A null or empty type name becomes an empty string. The label background is a
            // gradient from the item's left and right label colours.
            liveTypeNameTv.text = if (!TextUtils.isEmpty(itemBean.liveTypeName)) itemBean.liveTypeName else ""
            liveTypeNameTv.background = GradientUtils.createGradientBackground(liveTypeNameTv.context, itemBean.labelLeftColor, itemBean.labelRightColor)
        }
        titleTv.text = if (!TextUtils.isEmpty(itemBean.title)) itemBean.title else ""
        nickNameTv.text = TextFormatUtils.formatNickName(itemBean.nickName)
        // An empty title hides the view entirely instead of leaving a blank line.
        titleTv.visibility = if (!TextUtils.isEmpty(itemBean.title)) View.VISIBLE else View.GONE
        // A new listener is built on each bind, so a click acts on the holder and the item
        // currently bound.
        coverIv.setOnClickListener(FmRoomClickListener(this, helper, itemBean))
    }


}
