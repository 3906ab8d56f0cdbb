/*
 * Popup that builds a room's FM notice list entirely in init. setHeadView fills the header from
 * crBean and from the first live notice. setUPEmptyView shows an empty state when the list is null
 * or empty. A BaseQuickAdapter then binds one row per notice, and the content height is fixed at
 * 40% of the screen. Rows 0 and 1 also show a play-type label, with a looped SVGA animation for a
 * live notice or a static icon otherwise. The follow button's look comes from
 * crBean.attentionStatus, and its clicks go to FollowClickListener.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.libalum.shortvideo.utils.DpUtils
import com.garrolia.pick.core.widget.radius.RadiusTextView
import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.lib_component_common.util.StringUtils
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.chatroom.model.CRBean
import com.cybetra.yami.ui.chatroom.model.FMNoticeBean
import com.cybetra.yami.ui.community.utils.GradientUtils
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga
import razerdp.basepopup.BasePopupWindow

/**
 * 直播间FM广播列表
 */
class FMNoticePopupView(context: Context?, list: List<FMNoticeBean>?, val crBean: CRBean?) : BasePopupWindow(context) {

    init {
        // One parser is created here and shared by every row the adapter binds.
        val parserSvga = ParserSvga(context)
        setHeadView(list)
        setUPEmptyView(list)
        val fmPlayList = findViewById<RecyclerView>(R.id.fmPlayList)
        fmPlayList.layoutManager = LinearLayoutManager(context)
        fmPlayList.adapter = object : BaseQuickAdapter<FMNoticeBean, BaseViewHolder>(R.layout.item_fm_notice, list) {
            override fun convert(holder: BaseViewHolder?, item: FMNoticeBean) {
                holder?.apply {
                    val llPlayType = getView<View>(R.id.llPlayType)
                    // 前两项显示播出类型
                    if (layoutPosition == 0 || layoutPosition == 1) {
                        llPlayType.visibility = View.VISIBLE
                        val liveAnimator = getView<SVGAImageView>(R.id.ivLiveAnimator)
                        // Only isLive == 1 counts as live; any other value shows the preview text
                        // and the static icon.
                        if (item.isLive == 1) {
                            setText(R.id.tvPlayType, "正在播出")
                            parserSvga.playAssetLooped("svga/svga_fm_now_live.svga", liveAnimator)
                        } else {
                            setText(R.id.tvPlayType, "话题预告")
                            liveAnimator.setImageResource(R.mipmap.icon_fm_big)
                        }
                    } else {
                        llPlayType.visibility = View.GONE
                    }

                    setText(R.id.tvTopic, "话题：${item.topicName}")
                    setText(com.huancai.shuangyu.R.id.tvNickName, item.nickName)
                    setText(R.id.tvTime, "时间：${item.startTime}-${item.endTime}")
                    getView<DynamicImageView>(R.id.ivAvatar)?.loadImage(item.headPortraitUrl, 0, 0, 72)
                }
            }
        }
        // 页面高度定义
        val params = contentView.layoutParams
        // Height is 40% of the screen height, for example 2400 px * 0.4 = 960 px.
        params.height = (DensityUtils.getScreenHeight(context) * 0.4f).toInt()
        contentView.layoutParams = params
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_fm_notice)
    }

    /**
     * 设置关注
     */
    fun setFollowStatus(followView: View?, followIv: ImageView?, followTv: TextView?) {
        // A null crBean or a null status counts as 0, so only exactly 1 gives the grey
        // "subscribed" state with the icon hidden.
        if ((crBean?.attentionStatus ?: 0) == 1) {
            followIv?.visibility = View.GONE
            followTv?.text = "已订阅"
            followView?.background = GradientUtils.createDrawable("#D8D8D8", DpUtils.dpToPx(context, 20f).toFloat())
        } else {
            followIv?.visibility = View.VISIBLE
            followTv?.text = "订阅"
            // The unsubscribed state passes the same yellow colour twice, with the same 20 dp
            // radius as the grey state.
            followView?.background =
                GradientUtils.createDrawable(DpUtils.dpToPx(context, 20f).toFloat(), "#f4d227", "#f4d227")
        }
    }

    private fun setUPEmptyView(list: List<FMNoticeBean>?) {
        // Title, image, white background and the hidden retry button are set up whatever the list
        // holds; only the visibility depends on the list.
        val clRoot: ConstraintLayout = findViewById(com.huancai.shuangyu.R.id.cl_root)
        clRoot.setBackgroundColor(Color.WHITE)
        val tvTitle: TextView = clRoot.findViewById(com.huancai.shuangyu.R.id.tv_title)
        val btnRetry: RadiusTextView = clRoot.findViewById(R.id.btn_retry)
        val ivEmpty: ImageView = clRoot.findViewById(R.id.img_empty)
        ivEmpty.setImageResource(R.drawable.ic_empty_no_data_new)
        tvTitle.text = "当前无话题"
        btnRetry.visibility = View.GONE
        // A null list and an empty list both show the empty state.
        if (list.isNullOrEmpty()) {
            clRoot.visibility = View.VISIBLE
        } else {
            clRoot.visibility = View.GONE
        }
        val lp = clRoot.layoutParams
        // The 110 dp top margin is applied only when the layout params are FrameLayout params;
        // otherwise they are left unchanged.
        if (lp is FrameLayout.LayoutParams) {
            lp.topMargin = DensityUtils.dp2px(110)
            clRoot.layoutParams = lp
        }
    }

    private fun setHeadView(list: List<FMNoticeBean>?) {
        val tvRoomTitle = findViewById<TextView>(R.id.tvRoomTitle)
        val tvCurrentTime = findViewById<TextView>(R.id.tvCurrentTime)
        val tvAnchorName = findViewById<TextView>(R.id.tvAnchorName)
        val followView = findViewById<LinearLayout>(R.id.follows)
        val followIv = findViewById<ImageView>(R.id.ivFollows)
        val followTv = findViewById<TextView>(R.id.tvFollows)

        findViewById<DynamicImageView>(R.id.ivCover)?.loadImage(crBean?.cover, 0, 0, 176)
        // A null room title becomes an empty string before being cut down to 15.
        tvRoomTitle?.text = StringUtils.truncate(crBean?.roomTitle.orEmpty(), 15)

        var bean: FMNoticeBean? = null
        // Takes the first notice with isLive == 1 and ignores any later live ones; a null list
        // gives no iterations.
        for (b in list.orEmpty()) {
            // 找到正在开播的节目
            if (b.isLive == 1) {
                bean = b
                break
            }
        }
        val ivAvatar = findViewById<DynamicImageView>(R.id.ivAvatar)
        if (bean == null) {
            // With no live notice, INVISIBLE hides these views but keeps their space, so the
            // header layout does not shift.
            tvCurrentTime.visibility = View.INVISIBLE
            tvAnchorName.visibility = View.INVISIBLE
            ivAvatar.visibility = View.INVISIBLE
        } else {
            tvAnchorName?.text = bean.nickName
            tvCurrentTime?.text = "本档时间：${bean.startTime}-${bean.endTime}"
            ivAvatar?.loadImage(bean.headPortraitUrl, 0, 0, 72)
        }

        // Renders the follow state once from crBean; the listener receives this popup and the same
        // three views.
        setFollowStatus(followView, followIv, followTv)
        followTv.setOnClickListener(FollowClickListener(this, followView, followIv, followTv))
    }
}
