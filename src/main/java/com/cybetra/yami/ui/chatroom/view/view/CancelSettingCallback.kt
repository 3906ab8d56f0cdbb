/*
 * On confirm, clears the room naming by sending an empty id through the dialog's presenter. It
 * then resets the selection and the list, and broadcasts an empty ChatRoomNamingBean on EventBus.
 */
package com.cybetra.yami.ui.chatroom.view.view

import com.blankj.utilcode.util.ToastUtils
import com.cybetra.yami.common.utils.DialogUtils
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean
import org.simple.eventbus.EventBus

/**
 * 取消设置回调
 */
class CancelSettingCallback internal constructor(private val dialog : MogulSelectDialog) : DialogUtils.OnActionListener {

    override fun onConfirm() {
        ToastUtils.showShort("取消成功")
        dialog.forwardGetPresenter().setRoomNaming(dialog.roomId, VoiceUtils.getUserId(), "")
        // -1 means no row is selected; RankSetClickListener checks it.
        dialog.selectPosition = -1
        dialog.mAdapter.notifyDataSetChanged()
        dialog.roomNamingData = ChatRoomNamingBean()
        EventBus.getDefault().post(dialog.roomNamingData)
    }

    override fun onCancel() {

    }
}
