/*
 * Shows the clear-master game layout with four mic seats and an action button, and passes state,
 * game-start and expression messages on to an attached delegate. Setting delegate hands it the
 * action button. clear() stops the delegate's timer job and detaches it, so the forwarding calls
 * do nothing until another delegate is set.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser
import com.cybetra.yami.ui.chatroom.model.WolfGamePrepareContentBean
import com.cybetra.yami.ui.chatroom.presenter.ClearMasterDelegateImpl
import com.cybetra.yami.ui.live.im.messagebean.MessageJoinWolfBean

class ChatRoomGameModeClearMasterView : ConstraintLayout {

    var delegate: ClearMasterDelegateImpl? = null
        set(value) {
            field = value
            // Passes the value just stored; a null delegate makes setContract return at once.
            setContract(delegate)
        }
    val micViewList: List<ICRMicUser> by lazy { listOf(
        findViewById(R.id.user1), findViewById(R.id.user2), findViewById(R.id.user3), findViewById(R.id.user4)) }
    val mIvAction: ImageView by lazy { findViewById(R.id.ivClearMasterAction) }

    constructor(context: Context) : super(context)

    init {
        // Inflating into this view lets the lazy findViewById lookups resolve.
        LayoutInflater.from(getContext())
            .inflate(R.layout.view_game_templates_clear_master, this)
        // 麦位超出边界显示
        clipChildren = false
    }

    private fun setContract(delegateImpl: ClearMasterDelegateImpl?) {
        delegateImpl ?: return
        delegateImpl.setActionButton(mIvAction)
    }

    fun receiveStateMQ(data: WolfGamePrepareContentBean) {
        delegate?.receiveStateMQ(data)
    }

    fun showExpression(messageCardImgBean: MessageCardImgBean) {
        delegate?.showExpression(messageCardImgBean)
    }

    fun clear() {
        // Stops the timer before the reference is dropped; the null assignment runs through the
        // setter, which then does nothing.
        delegate?.getClearMasterTimeJob()?.clear()
        delegate = null
    }

    fun receiveGameStartMQ(data: MessageJoinWolfBean) {
        delegate?.receiveGameStartMQ(data)
    }

}
