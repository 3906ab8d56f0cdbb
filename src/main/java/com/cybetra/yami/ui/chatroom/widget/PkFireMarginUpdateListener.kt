/*
 * Moves the fire image inside a PK view by writing each animated value into a shared
 * RelativeLayout.LayoutParams as its start margin.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.cybetra.yami.R

/**
 * PK 火焰图标边距更新监听器，用于更新火焰图标的位置。
 * 
 * 当动画值改变时，更新火焰图标的起始边距，实现火焰图标的平滑移动效果。
 * 
 * @param pkView PK 视图实例。
 * @param layoutParams 火焰图标的布局参数。
 */
class PkFireMarginUpdateListener(
    private val pkView: ChatRoomPkView,
    private val layoutParams: RelativeLayout.LayoutParams) : ValueAnimator.AnimatorUpdateListener {
    
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value is parsed from its string form, so the animator must produce whole
        // numbers; a value like 12.5 would not parse as an Int.
        val value = animation.animatedValue.toString().toInt()
        layoutParams.marginStart = value
        val imageView = pkView.findViewById<ImageView>(R.id.svga_fire)
        // Setting the same params object again makes the view lay out with the new margin.
        imageView.layoutParams = layoutParams
    }
}
