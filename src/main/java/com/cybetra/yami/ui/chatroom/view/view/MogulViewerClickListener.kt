/*
 * On a click that is not a rapid repeat, packs the current naming data into a Bundle and posts it
 * as a DefaultBundleEvent. Nothing happens while roomNamingData is null.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.os.Bundle
import android.view.View
import com.cybetra.yami.common.events.DefaultBundleEvent
import com.cybetra.yami.common.utils.CommonUtils
import org.simple.eventbus.EventBus

/**
 * 点击查看用户信息
 */
internal class MogulViewerClickListener(
    private val mogulView: MogulView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (CommonUtils.isQuickTap()) {
            return
        }
        mogulView.roomNamingData?.let {
            val bundle = Bundle().apply {
                putString("view_user_uid", it.namingUid)
                putString("view_customer_id", it.namingCustomerId)
                putString("room_id", it.roomId)
                // A null loginManageLevel is sent as 0.
                putInt("login_manage_level", mogulView.loginManageLevel ?:0)
            }
            EventBus.getDefault().post(DefaultBundleEvent().apply { setBundle(bundle) })
        }
    }
}
