/*
 * Converts dp to pixels, hashes strings into ids and adds a press-scale effect to views.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.content.Context
import android.view.View

internal fun dpToPx(dp: Int, context: Context): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel for positive values; for example, 0.5dp at density 3
    // gives 1.5+0.5=2.
    return (dp * scale + 0.5f).toInt()
}

internal fun dpToPx(dp: Float, context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

internal fun String.getId(): Int{
    return hashCode()
}

/**
 * 按钮点击缩放效果扩展函数
 * @param scale 缩放比例，默认0.9
 * @param duration 动画时长，默认150ms
 */
fun View.addClickScale(scale: Float = 0.9f, duration: Long = 150) {
    // Replaces any existing touch listener.
    setOnTouchListener(ClickScaleListener(this, scale, duration))
}

object ViewUtils {
    @JvmStatic
    fun dp2px(dp: Int, context: Context): Int = com.cybetra.yami.ui.chatroom.view.view.dpToPx(dp, context)

    @JvmStatic
    fun dp2px(dp: Float, context: Context): Int = com.cybetra.yami.ui.chatroom.view.view.dpToPx(dp, context)

    /**
     * Fully qualified so the call reaches the top-level dpToPx rather than this member itself.
     */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = com.cybetra.yami.ui.chatroom.view.view.dpToPx(dp, context)
}
