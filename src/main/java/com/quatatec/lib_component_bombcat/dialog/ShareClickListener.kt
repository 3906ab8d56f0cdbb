/*
 * Looks in the dialog's members for the entry whose customerId equals BombCatManager.lastMessage,
 * posts that entry's rank as ON_SHOW_SHARE_DIALOG through EventBusUtils, then dismisses the
 * dialog.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.text.TextUtils
import android.view.View
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.plus.statistic.gift2.EventBusUtils

/**
 * 分享按钮点击监听
 */
internal class ShareClickListener(private val dialog: BombCatResultDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        //查找当前用户数据
        val curVO = dialog.members?.find { TextUtils.equals(it.customerId, BombCatManager.lastMessage) }
        // If members is null or nothing matches, nothing is posted, but the dialog is still
        // dismissed.
        curVO?.let { EventBusUtils.post("ON_SHOW_SHARE_DIALOG", it.rank) }
        dialog.dismiss()
    }
}
