/*
 * Shows a level-up banner for queued live-room messages, built entirely in code as a background
 * strip with an avatar, fixed texts, a nickname and a level icon chained across it. show fills the
 * row from the head of a caller-owned LinkedList and runs a fixed sequence: slide the strip down
 * by dp2px(102) over 800 ms, hold 1000 ms, slide back over 800 ms, then fade out over 600 ms,
 * about 3.2 s in all. The state byte makes show ignore calls from the moment it starts until the
 * fade reaches zero. At that point the fade listener removes the shown entry from the same list,
 * lets show run again, and hands any remaining entries to stateUpdateListener so the next run can
 * start.
 */
package com.cybetra.yami.ui.live.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.libalum.shortvideo.util.DpUtils
import com.garrolia.pick.core.image.ImageLoader
import com.garrolia.pick.core.widget.radius.RadiusImageView
import com.quatatec.lib_component_common.util.StringUtils
import com.quatatec.lib_component_common.im.BaseBean
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.UserInfoUtils
import com.cybetra.yami.ui.live.im.messagebean.MessageUpLevelBean
import com.cybetra.yami.ui.user.widget.LevelView
import java.util.LinkedList

class GodUpgradeBanner(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Main-looper handler that schedules the slide-back once the slide-in ends, so it runs on the
     * UI thread.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private lateinit var headImage: RadiusImageView
    private lateinit var nickName: TextView
    private lateinit var backgroundImage: ImageView
    private lateinit var vipImage: LevelView
    /**
     * Only sets the background's height; the slide distance is a separate value passed to
     * animationTransform.
     */
    private var mBannerHeight = 0f

    /**
     * STATE_COMPLETE marks a run in progress, during which show does nothing; STATE_RUN means show
     * may start a run.
     */
    private val STATE_COMPLETE: Byte = 1
    private val STATE_RUN: Byte = 2
    /**
     * Starts ready, so the first call to show is accepted.
     */
    private var state = STATE_RUN

    init {
        initViews()
        // Fully transparent until show sets alpha to 1.
        alpha = 0f
    }

    @SuppressLint("NewApi")
    private fun initViews() {
        val context = context

        backgroundImage = ImageView(context)
        backgroundImage.id = View.generateViewId()

        headImage = RadiusImageView(context)
        headImage.id = View.generateViewId()

        val congratsText = TextView(context)
        congratsText.id = View.generateViewId()

        nickName = TextView(context)
        nickName.id = View.generateViewId()

        val upgradeToText = TextView(context)
        upgradeToText.id = View.generateViewId()

        vipImage = LevelView(context, null)
        vipImage.id = View.generateViewId()

        mBannerHeight = DpUtils.dp2px(getContext(), 42f).toFloat()

        backgroundImage.setBackgroundResource(R.mipmap.icon_god_uplevel_bg)
        // Width 0 with both sides constrained stretches the strip between the parent edges,
        // leaving a 56 dp margin on each side.
        val backgroundParams = LayoutParams(0, mBannerHeight.toInt())
        backgroundParams.leftToLeft = 0
        backgroundParams.setMarginStart(DpUtils.dp2px(getContext(), 56f))
        backgroundParams.rightToRight = 0
        backgroundParams.setMarginEnd(DpUtils.dp2px(getContext(), 56f))
        backgroundParams.topToTop = 0
        addView(backgroundImage, backgroundParams)

        headImage.setOval(true)
        headImage.setBorderColor(Color.parseColor("#FFFFD133"))
        headImage.setImageResource(R.mipmap.iv_launcher)
        val headParams = LayoutParams(DpUtils.dp2px(getContext(), 28f), DpUtils.dp2px(getContext(), 28f))
        // ConstraintLayout reads the chain style from the chain's first view, the avatar, so the
        // five views stay packed together and centred inside the background.
        headParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        headParams.setMarginStart(DpUtils.dp2px(getContext(), 4f))
        // Every view in the row is constrained to the background rather than the parent, so moving
        // the background's top margin moves the whole row with it.
        headParams.leftToLeft = backgroundImage.id
        headParams.rightToLeft = congratsText.id
        headParams.topToTop = backgroundImage.id
        headParams.bottomToBottom = backgroundImage.id
        addView(headImage, headParams)

        congratsText.setText("恭喜")
        congratsText.setTextColor(ContextCompat.getColor(congratsText.context, com.cybetra.yami.R.color.white))
        val congratsParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        congratsParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        congratsParams.setMarginStart(DpUtils.dp2px(getContext(), 3f))
        congratsParams.leftToRight = headImage.id
        congratsParams.rightToLeft = nickName.id
        congratsParams.topToTop = backgroundImage.id
        congratsParams.bottomToBottom = backgroundImage.id
        addView(congratsText, congratsParams)

        // Placeholder text that resetData overwrites on each show.
        nickName.setText("用户")
        nickName.setTextColor(ContextCompat.getColor(nickName.context, com.cybetra.yami.R.color.color_FFFFE17A))
        val nickNameParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        nickNameParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        nickNameParams.leftToRight = congratsText.id
        nickNameParams.rightToLeft = upgradeToText.id
        nickNameParams.topToTop = backgroundImage.id
        nickNameParams.bottomToBottom = backgroundImage.id
        addView(nickName, nickNameParams)

        upgradeToText.setText("升级到")
        upgradeToText.setTextColor(ContextCompat.getColor(upgradeToText.context, com.cybetra.yami.R.color.white))
        val upgradeToParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        upgradeToParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        upgradeToParams.leftToRight = nickName.id
        upgradeToParams.rightToLeft = vipImage.id
        upgradeToParams.topToTop = backgroundImage.id
        upgradeToParams.bottomToBottom = backgroundImage.id
        addView(upgradeToText, upgradeToParams)

        val vipParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        vipParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        vipParams.setMarginStart(DpUtils.dp2px(getContext(), 4f))
        vipParams.leftToRight = upgradeToText.id
        vipParams.rightToRight = backgroundImage.id
        vipParams.topToTop = backgroundImage.id
        vipParams.bottomToBottom = backgroundImage.id
        addView(vipImage, vipParams)
    }

    /**
     * Beans of any other type change nothing, so the row keeps whatever the previous entry set.
     */
    private fun resetData(bean: BaseBean) {
        if (bean is MessageUpLevelBean) {
            // Mystery users are shown with the placeholder avatar and name
            if (bean.mysteryStatus != null && bean.mysteryStatus == 1) {
                ImageLoader.loadImage(headImage, UserInfoUtils.getMysteryHeadUrl(getContext()), 0, 0, 60)
                // A null name becomes an empty string before being limited to 5 by
                // StringUtils.ellipsize.
                nickName.text = StringUtils.ellipsize(StringUtils.nullToEmpty(UserInfoUtils.getMysteryNickName(getContext())), 5)
            } else {
                ImageLoader.loadImage(headImage, bean.headPortraitUrl, 0, 0, 60)
                nickName.text = StringUtils.ellipsize(StringUtils.nullToEmpty(bean.nickName), 5)
            }
            vipImage.setUserLevelIcon(bean.customerLevel.toInt())
            vipImage.setLevelBombcatOTF()
        }
    }

    /**
     * Reads the head of the list but does not remove it; DismissUpdateListener removes it after
     * the fade-out, and until then it stays in the list.
     */
    public fun show(lisInfo: LinkedList<BaseBean>) {
        if (this.state == STATE_RUN) {
            this.alpha = 1f
            // Marked busy before the animation starts, so another call made while this run is
            // going is ignored instead of restarting the slide.
            this.state = STATE_COMPLETE

            val beanUp = lisInfo.peekFirst()
            resetData(beanUp)

            // The slide distance dp2px(102) is larger than the strip's dp2px(42) height, so the
            // strip moves clear below its starting position.
            animationTransform(true, DpUtils.dp2px(getContext(), 102f).toFloat(), lisInfo)
        }
    }

    /**
     * Called only after a fade-out, and only when entries remain; while it is null, the queue
     * stops after the current entry.
     */
    public var stateUpdateListener: StateUpdateListener? = null

    private fun animationTransform(
        isIn: Boolean,
        height: Float,
        list: LinkedList<BaseBean>
    ) {
        // Example with height h: sliding in animates the top margin from 0 to h, and sliding out
        // animates from h back to 0, so endValue is the target of whichever direction is running.
        val stateInvisible = if (isIn) 0f else height
        val stateVisible = if (isIn) height else 0f
        val animTransform = ValueAnimator.ofFloat(stateInvisible, stateVisible)
        animTransform.duration = 800L
        animTransform.addUpdateListener(
            SlideUpdateListener(
                this,
                isIn,
                stateVisible,
                height,
                list
            )
        )
        animTransform.start()
    }

    /**
     * Runs after the slide-back, with the strip at top margin 0, and takes alpha from 1 down to 0.
     */
    private fun dismissAnimation(list: LinkedList<BaseBean>) {
        val hiddenAnim = ValueAnimator.ofFloat(1f, 0f)
        hiddenAnim.duration = 600L
        hiddenAnim.addUpdateListener(
            DismissUpdateListener(
                this,
                list
            )
        )
        hiddenAnim.start()
    }

    /**
     * Moves the background (and the row constrained to it) down by the animated value. When an
     * entry has slid in it waits a second and slides back; when it is back it fades out.
     */
    private class SlideUpdateListener(
        val banner: GodUpgradeBanner,
        val isIn: Boolean,
        val endValue: Float,
        val height: Float,
        val list: LinkedList<BaseBean>
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val currentValue = animation.animatedValue as Float
            // Changes the live LayoutParams object and then assigns it back, because the
            // assignment is what asks the layout to pass again.
            val params = banner.backgroundImage.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = currentValue.toInt()
            banner.backgroundImage.layoutParams = params
            // This branch depends on an update landing exactly on endValue; if none does, neither
            // the slide-back nor the fade ever starts and the banner stays busy.
            if (currentValue == endValue) {
                if (isIn) {
                    // Holds the entry for 1000 ms, then reverses with the same height and list,
                    // which sends the next end branch to dismissAnimation.
                    banner.mHandler.postDelayed({ banner.animationTransform(false, height, list) }, 1000)
                } else {
                    banner.dismissAnimation(list)
                }
            }
        }
    }

    /**
     * Fades the banner out. At the end the shown entry leaves the queue, the banner may run again,
     * and the rest of the queue is handed to the listener.
     */
    private class DismissUpdateListener(
        val banner: GodUpgradeBanner,
        val list: LinkedList<BaseBean>
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val currentValue = animation.animatedValue as Float
            banner.alpha = currentValue
            // As with the slide, cleanup runs only on the update whose value is exactly 0.
            if (currentValue == 0f) {
                // Set back to ready before notifying the listener, so a show call made from inside
                // enqueueRedPackage is accepted rather than ignored.
                banner.state = banner.STATE_RUN
                // Removes the entry show peeked, which shrinks the caller's list too, because the
                // same LinkedList instance is passed through every step.
                list.pollFirst()
                if (banner.stateUpdateListener != null && !list.isEmpty()) {
                    banner.stateUpdateListener?.enqueueRedPackage(list)
                }
            }
        }
    }
}
