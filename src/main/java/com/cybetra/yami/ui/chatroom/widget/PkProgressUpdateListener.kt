/*
 * Drives the PK progress bar from an animator, setting the bar's progress to each animated value.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.animation.ValueAnimator
import android.widget.ProgressBar
import com.cybetra.yami.R

/**
 * PK 进度更新监听器，用于更新 PK 进度条的显示。
 * 
 * 当动画值改变时，更新进度条的进度值，实现进度条的平滑过渡效果。
 * 
 * @param pkView PK 视图实例。
 */
class PkProgressUpdateListener(private val pkView: ChatRoomPkView) : ValueAnimator.AnimatorUpdateListener {
    
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The value is parsed from its string form, so the animator must yield integers; the bar
        // is looked up again on every frame.
        val value = animation.animatedValue.toString().toInt()
        val pbLiveRoomPkProgress = pkView.findViewById<ProgressBar>(R.id.progress_pk)
        pbLiveRoomPkProgress.progress = value
    }
}
