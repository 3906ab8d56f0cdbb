/*
 * Handles the result dialog's share button: it ignores repeat taps, resets the shared flag, posts
 * the share-dialog event and then closes the result dialog.
 */
package com.quatatec.plus.statistic.billiards2

import android.view.View
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.share.ClickThrottle

/**
 * 分享按钮点击监听器，点击后关闭结果弹窗并触发分享弹窗
 */
internal class ShareClickListener(private val dialog: BilliardsResultDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 800ms 内的重复点击直接忽略
        if (ClickThrottle.isFastClickWithin(800L)) return
        // The flag is static, so this reset applies to every result dialog instance.
        BilliardsResultDialog.shareDialogShown = false
        // 通知显示分享弹窗
        EventBusUtils.post("ON_SHOW_SHARE_DIALOG", "")
        dialog.dismiss()
    }
}
