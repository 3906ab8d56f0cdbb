/*
 * Tracks the gift hint window's show animation. When it starts, the show is marked running, the
 * hide finished and the view VISIBLE; when it ends, the show is marked finished.
 */
package com.cybetra.yami.ui.live.widget

import android.view.View
import android.view.animation.Animation

/**
 * 礼物提示窗展示动画的监听
 */
class ShowAnimationListener(private val hintView: GiftHintWindowView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // 动画开始的时候，要把布局设置为可见
        hintView.dismissAnimationIsFinish = true
        hintView.showAnimationIsFinish = false
        // Visibility is set at the start rather than the end so that the view is drawn while it
        // animates in.
        hintView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        // 展示动效结束了
        hintView.showAnimationIsFinish = true
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
