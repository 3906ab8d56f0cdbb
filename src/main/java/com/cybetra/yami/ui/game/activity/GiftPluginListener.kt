/*
 * Handles a gift sent from the billiards room's gift panel. While a presenter exists it schedules
 * a rank refresh; it then publishes the gift message and builds banners from the gift's banner
 * data. One receiver, or several without the all-mic flag, gives one banner per receiver with that
 * receiver's head and nickname. An all-mic gift to several gives a single banner named 全麦. No
 * banner is shown while the room id is empty.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory
import com.cybetra.yami.ui.live.utils.GiftUtils
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.plus.statistic.billiards.BilliardsStore
import com.quatatec.plus.statistic.chatroom3.RoomRankLoader

/**
 * 台球房间礼物面板送出礼物的回调：发消息并播横幅
 */
class GiftPluginListener(private val activity: BilliardsActivity) : ChatRoomGiftPluginFragment.GiftMessageListener {

    override fun onGiftMessage(giftMessage: ChatRoomMessageGiftBean) {
        if (activity.presenter != null) {
            RoomRankLoader.getInstance().scheduleRankRequest(BilliardsStore.roomId)
        }

        ChatMessageFactory.publishMessage(giftMessage)
        // The same bannerMsgVO is rewritten on each pass, so each banner is copied right after its
        // receiver fields and time stamp are set.
        for (i in giftMessage.receiverList.indices) {
            if (giftMessage.bannerMsgVO == null || giftMessage.bannerMsgVO.type == 0) {
                continue
            }
            // Example: three receivers with allMacFlag 1 give one banner, on i == 0; the same
            // three with allMacFlag 0 give three banners.
            if (giftMessage.receiverList.size == 1 || giftMessage.allMacFlag != 1) {
                giftMessage.bannerMsgVO.targetId = BilliardsStore.roomId
                giftMessage.bannerMsgVO.receiveUserHead = giftMessage.receiverList[i].receiveHeadUrl
                giftMessage.bannerMsgVO.receiveUserNickName = giftMessage.receiverList[i].receiveNickName
                if (!TextUtils.isEmpty(BilliardsStore.roomId)) {
                    giftMessage.bannerMsgVO.timeStamp = System.currentTimeMillis()
                    activity.dealBannerGift(GiftUtils.copyBannerBean(giftMessage.bannerMsgVO, giftMessage.receiverList.size == 1))
                }
            } else if (i == 0) {
                // 全麦只显示一个横幅
                giftMessage.bannerMsgVO.targetId = BilliardsStore.roomId
                giftMessage.bannerMsgVO.receiveUserNickName = "全麦"
                if (!TextUtils.isEmpty(BilliardsStore.roomId)) {
                    giftMessage.bannerMsgVO.timeStamp = System.currentTimeMillis()
                    activity.dealBannerGift(GiftUtils.copyBannerBean(giftMessage.bannerMsgVO, true))
                }
            }
        }
    }
}
