/*
 * Handles a gift message in the BombCat room: it schedules a rank refresh, publishes the message
 * to chat, then builds banners for the activity from the message's banner bean. A single receiver,
 * or a gift whose allMacFlag is not 1, yields one banner per receiver. A gift to several receivers
 * with allMacFlag 1 yields a single banner with an empty nickname. The one banner bean is
 * rewritten on every pass before it is copied, so each copy carries the fields set in its own
 * pass.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.lib_component_common.im.MessageGiftBannerBean
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.plus.statistic.chatroom3.RoomRankLoader
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory
import com.cybetra.yami.ui.live.utils.GiftUtils
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment

/**
 * 嗨咻礼物回调
 */
class BombCatGiftCallback(
    private val activity: BombCatActivity) 
    : ChatRoomGiftPluginFragment.GiftMessageListener {


    override fun onGiftMessage(giftMessage: ChatRoomMessageGiftBean) {
        // The rank request only goes out while the activity has a presenter; publishing and
        // banners below do not depend on it.
        if (activity.presenter != null) {
            RoomRankLoader.getInstance()
                .scheduleRankRequest(BombCatManager.roomId)
        }

        ChatMessageFactory.publishMessage(giftMessage)
        for (i in giftMessage.receiverList.indices) {
            // A missing banner bean or type 0 skips every receiver, because all of them share the
            // same bean.
            if (giftMessage.bannerMsgVO == null || giftMessage.bannerMsgVO.type == 0) {
                continue
            }
            // Example: two receivers with allMacFlag 0 give two banners; two receivers with
            // allMacFlag 1 take the else branch and give one.
            if (giftMessage.receiverList.size == 1 || giftMessage.allMacFlag != 1) {
                //送麦上用户， 当前房间为嗨咻房间
                giftMessage.bannerMsgVO.targetId = BombCatManager.roomId
                giftMessage.bannerMsgVO.receiveUserHead = giftMessage.receiverList[i].receiveHeadUrl
                giftMessage.bannerMsgVO.receiveUserNickName = giftMessage.receiverList[i].receiveNickName
                // With an empty room id no banner is posted, although the fields above have
                // already been written to the shared bean.
                if (TextUtils.isEmpty(BombCatManager.roomId).not()) {
                    giftMessage.bannerMsgVO.timeStamp = System.currentTimeMillis()
                    // The second argument is true only when there is exactly one receiver.
                    val cusBannerMsgVO: MessageGiftBannerBean =
                        GiftUtils.copyBannerBean(giftMessage.bannerMsgVO, giftMessage.receiverList.size == 1)
                    activity.dealBannerGift(cusBannerMsgVO)
                }
            } else {
                //全麦送給多個用戶

                if (i == 0) {
                    //全麦只显示一个横幅滚动
                    giftMessage.bannerMsgVO.targetId = BombCatManager.roomId
                    // The nickname is blanked because this one banner stands for all receivers,
                    // and only index 0 reaches here.
                    giftMessage.bannerMsgVO.receiveUserNickName = ""
                    if (TextUtils.isEmpty(BombCatManager.roomId).not()) {
                        giftMessage.bannerMsgVO.timeStamp = System.currentTimeMillis()
                        val cusBannerMsgVO2: MessageGiftBannerBean =
                            GiftUtils.copyBannerBean(giftMessage.bannerMsgVO, true)
                        activity.dealBannerGift(cusBannerMsgVO2)
                    }
                }
            }
        }
    }
}
