/*
 * Fades the title text in as the list scrolls, mapping the vertical scroll offset onto alpha. The
 * scale comes from the activity's measuredHeight, which TitleBarHeightRunnable sets to twice the
 * title bar height.
 */
package com.cybetra.yami.ui.user.activity

import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.R
import com.cybetra.yami.common.widget.titlebar.TitleBar

/** 滚动时动态调整标题栏透明度的滚动监听器。 */
class SkillPageScrollListener internal constructor(private val activity: UserSkillPageActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
        // 根据滚动距离调整标题栏透明度：0→完全透明，两倍标题高度以上→完全不透明
        if (computeVerticalScrollOffset > activity.measuredHeight) {
            activity.findViewById<TitleBar>(R.id.title_bar).getTitleTextView().alpha = 1.0f
        } else if (computeVerticalScrollOffset <= 0) {
            activity.findViewById<TitleBar>(R.id.title_bar).getTitleTextView().alpha = 0f
        } else {
            // Linear ramp: with measuredHeight 240 and an offset of 60, alpha is 0.25.
            val alpha = computeVerticalScrollOffset.toFloat() / activity.measuredHeight
            activity.findViewById<TitleBar>(R.id.title_bar).getTitleTextView().alpha = alpha
        }
    }
}
