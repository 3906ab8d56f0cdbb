/*
 * Reacts to a gift message in the HiderActivity room. It schedules a ranking refresh, publishes
 * the gift into the chat stream, and then shows gift banners. The banners all reuse the single
 * bannerMsgVO on the message. Each pass of the loop rewrites its fields and hands it to
 * GiftUtils.copyBannerBean before showing the result, so later receivers overwrite the values set
 * for earlier ones.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.plus.statistic.chatroom3.RoomRankLoader
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory
import com.cybetra.yami.ui.live.utils.GiftUtils
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment

class HiderGiftSendListener(private val hider: HiderActivity) : ChatRoomGiftPluginFragment.GiftMessageListener {
    override fun onGiftMessage(chatRoomMessageGiftBean: ChatRoomMessageGiftBean) {
        // The rank request only runs when a presenter exists; the message and banners go out
        // either way.
        if (hider.presenter != null) {
            RoomRankLoader.getInstance().scheduleRankRequest(HiderActivity.getRoomId(hider))
        }
        ChatMessageFactory.publishMessage(chatRoomMessageGiftBean)
        //全麦/单独动效处理
        for (i in 0 until chatRoomMessageGiftBean.receiverList.size) {
            //全麦/单独动效
            if (chatRoomMessageGiftBean.bannerMsgVO != null && chatRoomMessageGiftBean.bannerMsgVO.type != 0) {
                // Each receiver gets its own banner when there is one receiver, or several
                // receivers with allMacFlag other than 1. With 3 receivers and allMacFlag 1, only
                // i == 0 shows a single banner named "全麦".
                if (chatRoomMessageGiftBean.receiverList.size == 1 || chatRoomMessageGiftBean.allMacFlag != 1) {
                    chatRoomMessageGiftBean.bannerMsgVO.targetId = HiderActivity.getRoomId(hider)
                    chatRoomMessageGiftBean.bannerMsgVO.receiveUserHead = chatRoomMessageGiftBean.receiverList[i].receiveHeadUrl
                    chatRoomMessageGiftBean.bannerMsgVO.receiveUserNickName = chatRoomMessageGiftBean.receiverList[i].receiveNickName
                    // With an empty room id, the banner fields are still written but nothing is
                    // shown.
                    if (!TextUtils.isEmpty(HiderActivity.getRoomId(hider))) {
                        chatRoomMessageGiftBean.bannerMsgVO.timeStamp = System.currentTimeMillis()
                        val newBannerMessageBean = GiftUtils.copyBannerBean(chatRoomMessageGiftBean.bannerMsgVO, chatRoomMessageGiftBean.receiverList.size == 1)
                        hider.showGiftBanner(newBannerMessageBean)
                    }
                } else if (i == 0) {
                    chatRoomMessageGiftBean.bannerMsgVO.targetId = HiderActivity.getRoomId(hider)
                    chatRoomMessageGiftBean.bannerMsgVO.receiveUserNickName = "全麦"
                    if (!TextUtils.isEmpty(HiderActivity.getRoomId(hider))) {
                        chatRoomMessageGiftBean.bannerMsgVO.timeStamp = System.currentTimeMillis()
                        val newBannerMessageBean = GiftUtils.copyBannerBean(chatRoomMessageGiftBean.bannerMsgVO, true)
                        hider.showGiftBanner(newBannerMessageBean)
                    }
                }
            }
        }
    }
}
