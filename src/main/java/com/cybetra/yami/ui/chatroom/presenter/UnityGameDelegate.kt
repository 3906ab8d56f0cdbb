package com.cybetra.yami.ui.chatroom.presenter

import android.text.TextUtils
import android.widget.ImageView
import com.cybetra.yami.ui.chatroom.model.WolfGamePrepareContentBean
import com.cybetra.yami.ui.chatroom.widget.modeView.ChatRoomGameModeView
import com.cybetra.yami.ui.chatroom.widget.modeView.ChatRoomUnityGameView
import com.cybetra.yami.ui.live.im.messagebean.MessageJoinWolfBean
import com.quatatec.lib_component_common.im.MessageCardImgBean
import java.lang.ref.Reference

/**
 * The chat room's game delegate of its Unity game template (ChatRoomUnityGameView): it keeps the
 * template's action view and the game's last state and start messages, shows the expressions on
 * the seat of their sender, and hands the template the reference to the game mode view, which the
 * template clears when it is taken down.
 */
class UnityGameDelegate(private val viewReference: Reference<ChatRoomGameModeView>) : UnityGameDelegateImpl {

    private var actionView: ImageView? = null
    private var stateData: WolfGamePrepareContentBean? = null
    private var startData: MessageJoinWolfBean? = null

    override fun setActionView(actionView: ImageView) {
        this.actionView = actionView
    }

    override fun receiveStateMQ(data: WolfGamePrepareContentBean) {
        stateData = data
    }

    override fun receiveGameStartMQ(data: MessageJoinWolfBean) {
        startData = data
    }

    override fun showExpression(messageCardImgBean: MessageCardImgBean) {
        (viewReference.get()?.getChildAt(0) as? ChatRoomUnityGameView)?.micViewList?.forEach {
            if (TextUtils.equals(it.data?.customerId, messageCardImgBean.senderId)) {
                it.targetUserView?.setCardData(messageCardImgBean)
            }
        }
    }

    override fun getViewReference(): Reference<*> = viewReference
}
