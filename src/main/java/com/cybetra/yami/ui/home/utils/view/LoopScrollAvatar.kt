/*
 * Shows up to three round avatars in left, center and right slots and, when given more than three
 * image URLs, slides them left one slot at a time. setImages fills the slots. startLoop queues a
 * handler message that runs one slide and queues the next, until stopLoop clears the queue. New
 * views are inserted at child index 0, so children run from newest to oldest. Views leaving on the
 * left are reset and returned to a cache.
 */
package com.cybetra.yami.ui.home.utils.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.garrolia.pick.core.widget.radius.RadiusImageView
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.common.utils.DensityUtils
import java.lang.ref.WeakReference

/**
 * 循环滑动的头像
 */
class LoopScrollAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {
    //动画时长
    private val animDuration: Long = 700
    //间隔时长
    private val animIntervalTime: Long = 1000
    //从多大开始
    private val scaleFrom: Float = 1f
    //头像大小
    private val avatarSize = DensityUtils.dp2px(16f)
    //偏移
    private var scrollLength = 0f
    //图片索引
    private var index: Int = 0
    //滑动图片
    private val res: ArrayList<String> = arrayListOf()
    //是否继续循环
    private var looping = false
    //缓存图片
    private val ivCache: MutableList<ImageView> = mutableListOf(
        createImageView(),
        createImageView(),
        createImageView(),
        createImageView()
    )
    //循环处理器
    private val handler: LoopHandler by lazy {
        LoopHandler(this)
    }

    /**
     * Holds the view only through a weak reference, so queued messages do not keep it reachable.
     * Once the view is collected, a message does nothing.
     */
    internal class LoopHandler(avatar: LoopScrollAvatar) : Handler() {
        private val avatarRef = WeakReference(avatar)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val avatar = avatarRef.get()
            avatar?.let {
                // Only a non-destroyed Activity context with more than three images continues. In
                // any other case no next message is sent, and the chain ends.
                when(val state = avatar.context){
                    is Activity -> {
                        if(!state.isDestroyed){
                            if(avatar.res.size <= 3){
                                return
                            }
                            avatar.startAnimMove()
                            avatar.sendLoopMsg()
                        }
                    }
                }
            }
        }
    }

    private fun sendLoopMsg() {
        // The delay is 700 + 1000 = 1700 ms, so each slide starts one second after the previous
        // one ends.
        handler.sendEmptyMessageDelayed(111, animIntervalTime + animDuration)
    }

    //开始循环
    fun startLoop() {
        if (looping) {
            throw Exception("startLoop cannot be called twice")
        }
        looping = true
        sendLoopMsg()
    }

    //停止循环
    fun stopLoop() {
        looping = false
        handler.removeCallbacksAndMessages(null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is the gap between slots. With a width of 100 px and a 40 px avatar, the slots sit
        // at 0, 30 and 60, so scrollLength is 30.
        scrollLength = (width - avatarSize) / 2f
    }

    fun setImages(images: ArrayList<String>) {
        removeAllViews()
        index = 0
        res.clear()
        res.addAll(images)
        //如果大于等于3张，初始化3张图片
        if (res.size >= 3) {
            // Each call inserts at index 0, so the children end up ordered right, center, left.
            // index then points at the fourth image, or wraps to 0 when there are exactly three.
            addImageView(RelativeLayout.ALIGN_PARENT_LEFT)
            addImageView(RelativeLayout.CENTER_HORIZONTAL)
            addImageView()
        } else if (res.size == 2) {
            addImageView(RelativeLayout.ALIGN_PARENT_LEFT)
            addImageView(RelativeLayout.CENTER_HORIZONTAL)
        } else if (res.size == 1) {
            addImageView(RelativeLayout.ALIGN_PARENT_LEFT)
        }
    }

    private fun addImageView(rule: Int = RelativeLayout.ALIGN_PARENT_RIGHT) {
        // Reuses a cached view when one is left, otherwise creates a new one.
        val view = if (ivCache.size > 0) ivCache[0] else createImageView()
        ivCache.remove(view)
        ImageLoader.displayImage(view, res[index])
        view.scaleType = ImageView.ScaleType.FIT_XY
        // Wraps around: with five images, 0, 1 and 2 are shown first, then later slides bring in
        // 3, 4, 0, 1.
        index = (index + 1) % res.size
        val params = LayoutParams(avatarSize, avatarSize)
        params.addRule(rule)
        view.layoutParams = params
        addView(view, 0)
    }

    private fun createImageView(): ImageView {
        val view = RadiusImageView(context)
        view.setOval(true)
        view.setBorderWidth(DensityUtils.dp2px(1f))
        view.setBorderColor(Color.WHITE)
        return view
    }

    private class RefreshListener(val view: View, val root: LoopScrollAvatar) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            //移除后还原状态并放回缓存
            view.animate().setListener(null)
            root.removeView(view)
            view.alpha = 1f
            view.scaleX = 1f
            view.scaleY = 1f
            view.translationX = 0f
            if (view is ImageView) {
                root.ivCache.add(view)
            }
        }
    }

    private fun startAnimMove() {
        // The new view becomes child 0, which shifts the oldest, left-slot view to child 3 for the
        // exit animation below.
        addImageView()
        //小到移除
        getChildAt(3)?.animate()?.translationXBy(-scrollLength)
            ?.alpha(0f)?.scaleX(scaleFrom)?.scaleY(scaleFrom)?.setDuration(animDuration)
            ?.setListener(RefreshListener(getChildAt(3), this))?.start()
        //右边的向中间移动
        getChildAt(2)?.animate()?.translationXBy(-scrollLength)?.setDuration(animDuration)?.start()
        //中间的向左边移动
        getChildAt(1)?.animate()?.translationXBy(-scrollLength)?.setDuration(animDuration)?.start()
        //新加入的从右侧移入，并透明度增大
        getChildAt(0)?.run {
            // Starts one slot beyond the right slot and half transparent. Because scaleFrom is 1,
            // the scale steps leave the size unchanged.
            alpha = 0.6f
            scaleX = scaleFrom
            scaleY = scaleFrom
            translationX = scrollLength
            animate().translationXBy(-scrollLength)?.alpha(1f)
                    ?.scaleX(1f)?.scaleY(1f)?.setDuration(animDuration)?.start()
        }
    }

}
