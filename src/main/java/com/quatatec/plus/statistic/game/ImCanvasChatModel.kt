/*
 * Joins and leaves a chat room and passes on only the messages of the room it joined. joinRoom
 * stores the room id and registers this object as a listener; quitRoom and release unregister it.
 * onReceived, onSent and onRecalled all run a message through the same room check, parse it with
 * ChatMessageHelper and hand it to messageCallback marked as not history. release also drops both
 * callbacks, so messages and inserted gifts that arrive later reach nobody.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.ui.live.im.utils.ChatRoomManager
import com.cybetra.yami.ui.live.im.utils.ImUserState
import com.cybetra.yami.ui.live.im.utils.MessageListener
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.plus.statistic.chatroom.ParseMessageData
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper
import com.quatatec.plus.statistic.common.GiftMessageCount
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * 游戏房间的聊天室：加入、退出融云聊天室；本房间的消息解析后交给 messageCallback，
 * 房间页面存下的礼物消息交给 countCallback 计数显示
 */
class ImCanvasChatModel(
    private var messageCallback: ParseMessageData.MessageCallback?,
    private var countCallback: GiftMessageCount.GiftMessageCountCallback?
) : MessageListener {
    /**
     * Null before joinRoom and after quitRoom. While it is null, onReceived drops every message.
     */
    private var roomId: String? = null

    /**
     * withHistory 为 true 时带上聊天室最近的 50 条消息。
     * 与直播间一样：ImUserState.roomId 记下本房间（ChatRoomManager.sendMessage 发往它），
     * 加入成功时 RoomJoinCallback 记下 anchorUid 与上次的房间，聊天室消息经 registerMessageListener 送到
     */
    fun joinRoom(roomId: String, withHistory: Boolean) {
        // Set before the listener is added, so the first message delivered already passes the room
        // check.
        this.roomId = roomId
        ImUserState.roomId = roomId
        ChatRoomManager.addListener(this)
        // A new manager is made for each join and is not kept after joinRoom returns.
        val manager = com.quatatec.plus.statistic.chatroom.ChatRoomManager()
        manager.registerMessageListener()
        // 加入结果只由 RoomJoinCallback 记下
        manager.joinRoom(roomId, if (withHistory) 50 else 0, object : com.quatatec.plus.statistic.chatroom.ChatRoomManager.JoinCallback {
            override fun onError(code: RongIMClient.ErrorCode) {}

            override fun onSuccess(roomId: String) {}
        })
    }

    fun quitRoom(roomId: String) {
        ChatRoomManager.removeListener(this)
        // The quit is given a null callback, so its outcome is not reported.
        RongIMClient.getInstance().quitChatRoom(roomId, null)
        this.roomId = null
    }

    fun release() {
        // Does not leave the chat room or clear roomId; quitRoom does that.
        ChatRoomManager.removeListener(this)
        messageCallback = null
        countCallback = null
    }

    /** 房间页面确认要显示的礼物消息 */
    fun insertMessage(bean: BaseBean) {
        countCallback?.giftMessageCountCallback(bean)
    }

    override fun onReceived(message: Message, left: Int) {
        // For example, after joinRoom("a"), a message whose targetId is "b" returns here.
        if (roomId == null || message.targetId != roomId) {
            return
        }
        // A message that ChatMessageHelper cannot parse yields null and is dropped.
        val bean = ChatMessageHelper.parseMessage(message, left) ?: return
        messageCallback?.messageCallback(ParseMessageData.MessageCallbackData().also {
            it.baseBean = bean
            it.message = message
            it.isHistory = false
        })
    }

    /** 聊天室的消息经 ChatRoomManager 以 onSent 送到；本机发出的消息发送成功后以 onRecalled 送到，也一样显示 */
    override fun onSent(message: Message) = onReceived(message, 0)

    override fun onRecalled(message: Message) = onReceived(message, 0)

    /**
     * Clearing needs no action in this model.
     */
    override fun onClear() {}
}
