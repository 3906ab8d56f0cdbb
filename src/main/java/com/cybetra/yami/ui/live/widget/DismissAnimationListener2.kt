/*
 * Tracks the gift hint window's hide animation. When it starts, the hide is marked running and the
 * show finished; when it ends, the hide is marked finished and the view becomes INVISIBLE.
 */
package com.cybetra.yami.ui.live.widget

import android.view.View
import android.view.animation.Animation

/**
 * 礼物提示窗隐藏动画的监听
 */
class DismissAnimationListener2(private val hintView: GiftHintWindowView) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // 开始动效
        hintView.dismissAnimationIsFinish = false
        // The show flag is also forced true here, so a hide that begins before the show ends still
        // leaves the show marked finished.
        hintView.showAnimationIsFinish = true
    }

    override fun onAnimationEnd(animation: Animation?) {
        // 动画结束后，要把布局设置为不可见的
        hintView.dismissAnimationIsFinish = true
        hintView.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
