/*
 * Closes the given rank dialog when the view is clicked, using dismissAllowingStateLoss.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View

/**
 * 爆金蛋对话框关闭按钮点击事件
 */
class CloseClickListener(private val filterDialog: EggAndFlowerRankDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        filterDialog.dismissAllowingStateLoss()
    }
}
