/*
 * Shows noble-upgrade announcements one at a time from a queue. addData appends to mLinkedList and
 * calls showNextBanner, which acts only while state is STATE_COMPLETE. It binds the queue head,
 * and startSlideAnimation moves the background's top margin down 102dp. A one-second handler delay
 * then triggers the slide back, and startFadeOutAnimation fades the whole banner out. When the
 * fade reaches zero, state returns to STATE_COMPLETE and stateUpdateListener drops the head and
 * starts the next queued item, so each banner lasts about 800 + 1000 + 800 + 600 = 3200 ms.
 */
package com.cybetra.yami.ui.live.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.garrolia.pick.core.widget.radius.RadiusImageView
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.liveroom2.NobleUtils
import com.quatatec.plus.statistic.util5.ImageLoader
import com.quatatec.plus.statistic.util5.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemNobleBean
import java.util.LinkedList

/**
 * All child views are built in code; attrs is taken so that the banner can also be declared in a
 * layout file.
 */
class VipUpgradeBanner(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private lateinit var backgroundImage: ImageView
    private lateinit var headImage: RadiusImageView
    private lateinit var nickName: TextView
    private lateinit var vipImage: ImageView
    /**
     * Set in initViews to 55dp in pixels and used as the background image's fixed height.
     */
    private var mBannerHeight: Float = 0f
    /**
     * Bound to the main looper; it is used only to delay the slide-back by one second after the
     * slide-in finishes.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    private val STATE_RUN:Byte = 1
    private val STATE_COMPLETE:Byte = 2
    /**
     * Starts as STATE_COMPLETE so the first addData shows at once; STATE_RUN makes showNextBanner
     * ignore calls until the fade-out ends.
     */
    private var state = STATE_COMPLETE
    /**
     * The head is the banner currently on screen and stays queued until its fade ends, so
     * bindFirstBanner can read first and the end listener can removeFirst on a non-empty list.
     */
    private var mLinkedList = LinkedList<MessageSystemNobleBean>()
    private var stateUpdateListener: AnimationEndListener? = null

    init {
        initViews()
        // Alpha is set after the views are created, so the banner stays invisible until the first
        // item is shown.
        setAlpha(0f)
        stateUpdateListener =  object : AnimationEndListener {
            override fun onAnimationEnd() {
                mLinkedList.removeFirst()
                if (!mLinkedList.isEmpty()) {
                    showNextBanner()
                }
            }
        }
    }

    private fun startFadeOutAnimation() {
        // 创建并启动淡出动画
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 600
            addUpdateListener {
                val currentValue = it.animatedValue as Float
                Log.d("TAG", "currentValue $currentValue")
                alpha = currentValue

                // The final frame yields exactly 0f, since 1 + 1 × (0 − 1) = 0, so this branch
                // runs once per fade.
                if (currentValue == 0f) {
                    state = STATE_COMPLETE
                    stateUpdateListener?.onAnimationEnd()
                }
            }
        }.start()
    }

    @SuppressLint("NewApi")
    private fun initViews() {
        backgroundImage = ImageView(context)
        backgroundImage.id = View.generateViewId()

        headImage = RadiusImageView(context)
        headImage.id = View.generateViewId()

        val tvOfCongrats = TextView(context)
        tvOfCongrats.id = View.generateViewId()

        nickName = TextView(context)
        nickName.id = View.generateViewId()

        val tvOfGet = TextView(context)
        tvOfGet.id = View.generateViewId()

        vipImage = ImageView(context)
        vipImage.id = View.generateViewId()

        mBannerHeight = DensityUtils.dp2px(context, 55).toFloat()

        backgroundImage.setBackgroundResource(R.mipmap.icon_noble_upgrade_bg_01)

        // MATCH_CONSTRAINT with both side constraints gives width = parent − 92dp; for example, a
        // 360dp parent gives 268dp.
        var imageParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, mBannerHeight.toInt())
        imageParams.leftToLeft = ConstraintSet.PARENT_ID
        imageParams.setMarginStart(DensityUtils.dp2px(context, 46))
        imageParams.rightToRight = ConstraintSet.PARENT_ID
        imageParams.setMarginEnd(DensityUtils.dp2px(context, 46))
        imageParams.topToTop = ConstraintSet.PARENT_ID
        addView(backgroundImage, imageParams)

        headImage.setOval(true)
        headImage.setImageResource(R.mipmap.iv_launcher)
        imageParams = ConstraintLayout.LayoutParams(DensityUtils.dp2px(context, 30), DensityUtils.dp2px(context, 30))
        // The head of a chain decides its style, but every member sets CHAIN_PACKED as well.
        imageParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        imageParams.setMarginStart(DensityUtils.dp2px(context, 10))
        imageParams.leftToLeft = backgroundImage.id
        imageParams.rightToLeft = tvOfCongrats.id
        imageParams.topToTop = backgroundImage.id
        imageParams.bottomToBottom = backgroundImage.id
        addView(headImage, imageParams)

        tvOfCongrats.text = "恭喜"
        tvOfCongrats.setTextColor(ContextCompat.getColor(tvOfCongrats.context, R.color.color_262626_60))
        imageParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        imageParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        imageParams.setMarginStart(DensityUtils.dp2px(context, 4))
        imageParams.leftToRight = headImage.id
        imageParams.rightToLeft = nickName.id
        imageParams.topToTop = backgroundImage.id
        imageParams.bottomToBottom = backgroundImage.id
        addView(tvOfCongrats, imageParams)

        nickName.text = "用"
        nickName.setTextColor(ContextCompat.getColor(nickName.context, R.color.color_1D567E))
        imageParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        imageParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        imageParams.leftToRight = tvOfCongrats.id
        imageParams.rightToLeft = tvOfGet.id
        imageParams.topToTop = backgroundImage.id
        imageParams.bottomToBottom = backgroundImage.id
        addView(nickName, imageParams)

        tvOfGet.text = "获得"
        tvOfGet.setTextColor(ContextCompat.getColor(tvOfGet.context, R.color.color_262626_60))
        imageParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        imageParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        imageParams.leftToRight = nickName.id
        imageParams.rightToLeft = vipImage.id
        imageParams.topToTop = backgroundImage.id
        imageParams.bottomToBottom = backgroundImage.id
        addView(tvOfGet, imageParams)

        vipImage.setImageResource(R.mipmap.icon_welcome_level1)
        imageParams = ConstraintLayout.LayoutParams(DensityUtils.dp2px(context, 55), DensityUtils.dp2px(context, 55))
        imageParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        imageParams.leftToRight = tvOfGet.id
        // Tying the last chain member to the background's right edge closes the chain, so the
        // group is centred inside the background.
        imageParams.rightToRight = backgroundImage.id
        imageParams.topToTop = backgroundImage.id
        imageParams.bottomToBottom = backgroundImage.id
        addView(vipImage, imageParams)
    }

    /**
     * Reads the head without removing it. A null nickname becomes an empty string before it is
     * truncated to width 7, and the background, icon and name colour all come from nobleLevel.
     */
    private fun bindFirstBanner() {
        val messageSystemNobleBean = mLinkedList.first
        ImageLoader.loadResized(headImage, messageSystemNobleBean.sendUserHead, 0, 0, 60)
        nickName.text = StringUtils.truncateByWidth(messageSystemNobleBean.sendUserNickName ?: "", 7)
        backgroundImage.setBackgroundResource(NobleUtils.getNobleUpgradeBackground(messageSystemNobleBean.nobleLevel))
        vipImage.setImageResource(NobleUtils.getNobleUpgradeIcon(messageSystemNobleBean.nobleLevel))
        nickName.setTextColor(NobleUtils.getNobleUpgradeTextColor(messageSystemNobleBean.nobleLevel))
    }

    private fun showNextBanner() {
        if (state == STATE_COMPLETE) {
            // Restores full opacity, because the previous fade left alpha at 0.
            alpha = 1f
            state = STATE_RUN
            bindFirstBanner()
            // The slide distance is 102dp in pixels; at a density of 3 that is 306px.
            startSlideAnimation(true, DensityUtils.dp2px(context, 102).toFloat())
        }
    }

    /**
     * Each call queues one item, including duplicates. If nothing is running it shows at once;
     * otherwise it waits for the end listener.
     */
    fun addData(bannerBean: MessageSystemNobleBean) {
        mLinkedList.add(bannerBean)
        showNextBanner()
    }

    /**
     * With show true the top margin animates from 0 to originalValue; with show false it animates
     * back to 0.
     */
    private fun startSlideAnimation(show: Boolean, originalValue: Float) {
        Log.d("TAG", "currentValue " + originalValue)

        // 创建并启动平移动画
        ValueAnimator.ofFloat(if (show) 0f else originalValue , if (show) originalValue else 0f).apply {
            duration = 800
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                // On the last frame the float evaluator returns exactly originalValue or 0f, so
                // these equality checks each fire once.
                val endValue = if (show) originalValue else 0f
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val currentValue = animation.animatedValue as Float
                    Log.d("TAG", "currentValue $currentValue")

                    // 根据需要修改背景图片的边距
                    val params = backgroundImage.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = currentValue.toInt()
                    // Reassigning layoutParams requests a relayout, which is needed for each
                    // frame's margin change to appear.
                    backgroundImage.layoutParams = params

                    if (show) {
                        // The slide back reuses the same distance, so the margin returns exactly
                        // to 0 before the fade begins.
                        if (currentValue == endValue) {
                            // 延迟执行关闭动画
                            mHandler.postDelayed({ startSlideAnimation(false, originalValue) }, 1000)
                        }
                    } else {
                        if (currentValue == endValue) {
                            startFadeOutAnimation()
                        }
                    }


                }

            })
        }.start()
    }

    /**
     * Set by the video room; stored only.
     */
    private var updateListener: StateUpdateListener? = null

    fun setStateUpdateListener(listener: StateUpdateListener?) {
        updateListener = listener
    }
}
