/*
 * On a click that is not a rapid repeat, opens MogulSelectDialog with the view's fragment manager,
 * room id and current naming data.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.view.View
import com.cybetra.yami.common.utils.CommonUtils

/**
 * 点击显示富豪选择面板
 */
internal class MogulSelectClickListener(private val mogulView: MogulView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (CommonUtils.isQuickTap()) {
            return
        }
        MogulSelectDialog.showDialog(
            mogulView.fragmentManager,
            "MogulSelectDialog",
            mogulView.roomId,
            mogulView.roomNamingData
        )
    }
}
