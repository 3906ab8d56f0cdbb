/*
 * Hands the share dialog its laid-out width and height through layoutFinishListener, only when
 * both are positive.
 */
package com.quatatec.plus.statistic.billiards2

import android.view.View

/**
 * 分享弹窗布局完成监听：宽高都大于 0 时把它们交给弹窗的 layoutFinishListener
 */
class BilliardsLayoutChangeListener(private val dialog: BilliardsShareDialog) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val width = right - left
        val height = bottom - top
        // This fires on every such layout pass, not just the first one.
        if (width > 0 && height > 0) {
            dialog.layoutFinishListener.invoke(width, height)
        }
    }
}
