/*
 * Fills one recommendation card per RecommendItem from a single layout. Each card gets an avatar
 * with pendant and SVGA decoration, a gender badge, the nickname, a follow button styled by
 * isFollowed, and a background view whose margins depend on where the card sits in the list.
 * Clicks are handed to FollowClickListener and ItemChildClickListener, each built with this
 * adapter and the item; the follow listener also gets the bound position. Most view updates go
 * through safe calls, so a null holder or item leaves those views unchanged or falls into the
 * default branch.
 */
package com.cybetra.yami.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseRecycleAdapter
import com.cybetra.yami.ui.home.contract.RecommendItem
import com.cybetra.yami.core.image.frame.HeadFrameLoader
import com.cybetra.yami.ui.user.utils.ex.ViewUtils

import pl.droidsonroids.gif.GifImageView

/**
 * Supplies only the layout and the per-item binding; the stored lambdas are replaced, never
 * accumulated, by the two setters below.
 */
class MeetRecommendsAdapter : BaseRecycleAdapter<RecommendItem>() {


    /**
     * 点击关注的监听
     */
    private var onBtnListener: ((RecommendItem, Int) -> Unit)? = null

    /**
     * 头像单击的监听
     */
    private var onItemHeaderClickListener: ((RecommendItem) -> Unit)? = null

    override fun getLayout(): Int {
        return R.layout.layout_meet_recommend_item
    }

    override fun bindView(position: Int, holder: View?, item: RecommendItem?) {
        // The same iv_header view is given its click listener further down, so the avatar both
        // shows the image and opens the header callback.
        holder?.findViewById<DynamicImageView>(R.id.iv_header)?.loadImage(item?.avatarUrl)

        // 头像装饰
        HeadFrameLoader.load(
            holder?.context,
            item?.avatarPendantUrl,
            item?.avatarSvgaUrl,
            holder?.findViewById<GifImageView>(R.id.img_avatar_pendant),
            holder?.findViewById<SVGAImageView>(com.huancai.shuangyu.R.id.svga)
        )

        val ivSex = holder?.findViewById<AppCompatImageView>(R.id.iv_sex)
        //1 蓝色 男，其他 粉色 女
        if (item?.userProfile?.gender == "1") {
            ivSex?.setBackgroundResource(R.drawable.bg_circle_blue_3394fe)
            ivSex?.setImageResource(R.drawable.icon_meet_sex_boy)
        } else {
            ivSex?.setBackgroundResource(R.drawable.bg_circle_pink_ff6d91)
            ivSex?.setImageResource(R.drawable.icon_meet_sex_girl)
        }

        holder?.findViewById<AppCompatTextView>(com.huancai.shuangyu.R.id.tv_name)?.text = item?.nickname

        val tvBtn = holder?.findViewById<AppCompatTextView>(R.id.tv_btn)
        // A null item or null isFollowed counts as not followed; both branches set text, color and
        // background so a recycled card never keeps the other state.
        if (item?.isFollowed == true) {

            tvBtn?.text = ("跟随")
            tvBtn?.setTextColor(Color.parseColor("#FFFFFF"))
            tvBtn?.setBackgroundResource(R.drawable.bg_follow_gradient_blue)
        } else {
            tvBtn?.text = ("关注")
            tvBtn?.setTextColor(Color.parseColor("#009FFF"))
            tvBtn?.setBackgroundResource(R.drawable.bg_corner_blue_08c9fd_s_1)
        }
        // A new listener is attached on every bind, carrying the position given to this call.
        tvBtn?.setOnClickListener(FollowClickListener(this, item, position))

        holder?.findViewById<DynamicImageView>(R.id.iv_header)
            ?.setOnClickListener(ItemChildClickListener(this, item))


        val viewBg = holder?.findViewById<View>(com.huancai.shuangyu.R.id.view_bg)
        // Left margin is 12 for the first card and 7 for the rest, right margin 12 only for the
        // last; with a single item, position 0 wins, so that card gets left 12 and right 0.
        if (position == 0) {
            //第一条
            viewBg?.let {
                ViewUtils.applyStyle(
                    it,
                    left = 12f,
                    top = ViewUtils.toDp((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                    right = 0f,
                    bottom = 0f
                )
            }
        } else if (position == itemCount - 1) {
            //最后一条
            viewBg?.let {
                ViewUtils.applyStyle(
                    it,
                    left = 7f,
                    top = ViewUtils.toDp((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                    right = 12f,
                    bottom = 0f
                )
            }
        } else {
            viewBg?.let {
                ViewUtils.applyStyle(
                    it,
                    left = 7f,
                    top = ViewUtils.toDp((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                    right = 0f,
                    bottom = 0f
                )
            }
        }
    }

    override fun isNeedSetSonViewClick(): Boolean {
        return true
    }


    /**
     * Replaces any earlier follow callback; only one is kept.
     */
    fun setOnBtnListener(onBtnListener: (RecommendItem, Int) -> Unit) {
        this.onBtnListener = onBtnListener
    }

    /**
     * Replaces any earlier avatar callback; only one is kept.
     */
    fun setOnItemHeaderClickListener(onItemHeaderClickListener: (RecommendItem) -> Unit) {
        this.onItemHeaderClickListener = onItemHeaderClickListener
    }


}
