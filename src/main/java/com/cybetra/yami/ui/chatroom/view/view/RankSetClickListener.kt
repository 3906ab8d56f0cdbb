/*
 * Opens the replace dialog when some row is already selected (selectPosition is not -1), and
 * otherwise the set dialog, passing the clicked bean.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.view.View
import com.cybetra.yami.ui.user.bean.UserRankListBean

/**
 * 设置按钮点击事件处理类
 * 根据不同条件显示不同的设置弹窗
 */
internal class RankSetClickListener(
    private val adapter : RankAdapter,
    private val rankBean : UserRankListBean?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (adapter.dialog.selectPosition != -1) {
            adapter.dialog.showReplaceDialog(rankBean)
        } else {
            // 显示设置弹窗
            adapter.dialog.showSetDialog(rankBean)
        }
    }
}
