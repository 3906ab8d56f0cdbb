/*
 * Shows each MyLiveCollectBean as a square card: convert sizes the cell to half of the screen
 * width less 29 dp, sets its margins by adapter position, clips the card to an outline, then fills
 * the cover, hot value, gradient type label, title and nickname, and sets a cover click listener.
 * The sizes are computed once, when the adapter is constructed, from App's context.
 */
package com.cybetra.yami.ui.home.adapter.homeattention

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrolia.pick.core.image.ImageLoader
import com.garrolia.pick.im.emoji.EmoticonTextView
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.community.utils.GradientUtils
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean

/**
 * FM分类直播列表适配器
 */
class AttentionFmCategoryAdapter : BaseQuickAdapter<MyLiveCollectBean, BaseViewHolder>(R.layout.adapter_home_new_live) {

    /**
     * Half of the screen width after taking off 29 dp, using integer division. For example, a 1080
     * px screen at 3x density gives (1080 - 87) / 2 = 496 px. The same value is used for height,
     * so the cell is square.
     */
    private val itemWidth = (DensityUtils.getScreenWidth(App.getContext()) - DensityUtils.dp2px(29)) / 2
    private val gap = DensityUtils.dp2px(5)
    private val topGap = DensityUtils.dp2px(11)

    override fun convert(helper: BaseViewHolder, item: MyLiveCollectBean) {
        val position = helper.adapterPosition
        (helper.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            width = itemWidth
            height = itemWidth
            rightMargin = gap
            // Only adapter positions 0 and 1 (the first row) get the 11 dp top margin. Every
            // other cell uses the 5 dp gap.
            topMargin = if (position < 2) topGap else gap
            bottomMargin = gap
        }
        val mCardView = helper.itemView.findViewById<ConstraintLayout>(R.id.home_new_live_card_view)
        // Setting clipToOutline makes the card clip its children to whatever outline this provider
        // supplies.
        mCardView.outlineProvider = CategoryCardOutlineProvider()
        mCardView.clipToOutline = true

        val mCoverIv = helper.itemView.findViewById<ImageView>(R.id.cover_iv)
        val mBottomFrameView = helper.itemView.findViewById<View>(R.id.bottom_frame_view)
        val mMusicIv = helper.itemView.findViewById<ImageView>(R.id.music_iv)
        val mHotValueTv = helper.itemView.findViewById<TextView>(R.id.hot_value_tv)
        val mLiveTypeNameTv = helper.itemView.findViewById<TextView>(R.id.live_type_tv)
        val mTitleTv = helper.itemView.findViewById<EmoticonTextView>(R.id.title_tv)
        val mNickNameTv = helper.itemView.findViewById<TextView>(R.id.nick_name_tv)

        (mMusicIv.drawable as AnimationDrawable).start()
        // Both views are set to VISIBLE on every bind, so they show whatever state the layout or a
        // recycled holder had.
        mBottomFrameView.visibility = View.VISIBLE
        mHotValueTv.visibility = View.VISIBLE
        mHotValueTv.text = if (!TextUtils.isEmpty("" + item.hotValue.toLong())) "" + item.hotValue.toLong() else "0"
        // The same drawable resource is passed in both drawable arguments.
        ImageLoader.load(
            mCoverIv,
            item.imgUrl,
            R.drawable.iv_yujiazai_home,
            R.drawable.iv_yujiazai_home,
            280
        )
        mLiveTypeNameTv.visibility = View.VISIBLE
        // TextUtils.isEmpty also accepts null, so a missing type name becomes an empty string. The
        // title and nickname below work the same way.
        mLiveTypeNameTv.text = if (!TextUtils.isEmpty(item.chatTypeName)) item.chatTypeName else ""
        // The label background is a gradient built from the bean's left and right label colors.
        mLiveTypeNameTv.background = GradientUtils.createGradient(
            mLiveTypeNameTv.context,
            item.labelLeftColor,
            item.labelRightColor
        )
        mTitleTv.text = if (!TextUtils.isEmpty(item.roomTitle)) item.roomTitle else ""
        mNickNameTv.text = if (!TextUtils.isEmpty(item.nickName)) item.nickName else ""

        // A new listener is created on each bind, so it holds the item currently bound to this
        // holder rather than an earlier one.
        mCoverIv.setOnClickListener(CategoryCoverClickListener(this, item))
    }
}
