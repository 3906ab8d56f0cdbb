/*
 * Stores twice the title bar's measured height on the activity for scroll-based title fading.
 */
package com.cybetra.yami.ui.user.activity

import com.cybetra.yami.R
import com.cybetra.yami.common.utils.LogUtils
import com.cybetra.yami.common.widget.titlebar.TitleBar

/** UserSkillPageActivity：测量标题栏高度，供滚动时计算透明度使用。 */
internal class TitleBarHeightRunnable(private val activity: UserSkillPageActivity) : Runnable {
    override fun run() {
        val titleBar = activity.findViewById<TitleBar>(R.id.title_bar)
        // Needs a completed layout, since measuredHeight is 0 before that; a 120 px bar gives
        // 240.0.
        activity.measuredHeight = titleBar.measuredHeight.toFloat() * 2
        LogUtils.log("measuredHeight ${activity.measuredHeight}")
    }
}
