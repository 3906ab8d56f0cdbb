package com.cybetra.yami.ui.chatroom.presenter

import android.text.TextUtils
import android.widget.ImageView
import com.cybetra.yami.ui.chatroom.model.WolfGamePrepareContentBean
import com.cybetra.yami.ui.chatroom.widget.modeView.ChatRoomGameModeView
import com.cybetra.yami.ui.live.im.messagebean.MessageJoinWolfBean
import com.quatatec.lib_component_common.im.MessageCardImgBean
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.Reference

/**
 * The chat room's game delegate of its clear-master template (ChatRoomGameModeClearMasterView):
 * it keeps the template's action button and the game's last state and start messages, shows the
 * expressions on the seat of their sender, and holds the timer subscriptions the template clears.
 */
class ClearMasterDelegate(private val viewReference: Reference<ChatRoomGameModeView>) : ClearMasterDelegateImpl {

    private var actionButton: ImageView? = null
    private var stateData: WolfGamePrepareContentBean? = null
    private var startData: MessageJoinWolfBean? = null
    private val timeJob = CompositeDisposable()

    override fun setActionButton(actionButton: ImageView) {
        this.actionButton = actionButton
    }

    override fun receiveStateMQ(data: WolfGamePrepareContentBean) {
        stateData = data
    }

    override fun showExpression(messageCardImgBean: MessageCardImgBean) {
        viewReference.get()?.getClearMasterView()?.micViewList?.forEach {
            if (TextUtils.equals(it.data?.customerId, messageCardImgBean.senderId)) {
                it.targetUserView?.setCardData(messageCardImgBean)
            }
        }
    }

    override fun getClearMasterTimeJob(): CompositeDisposable = timeJob

    override fun receiveGameStartMQ(data: MessageJoinWolfBean) {
        startData = data
    }
}
