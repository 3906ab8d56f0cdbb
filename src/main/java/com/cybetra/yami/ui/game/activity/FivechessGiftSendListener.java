/*
 * Handles a gift sent from the Fivechess room's gift panel. It schedules a rank refresh for the
 * room, publishes the gift message, then shows banners through the activity. A gift to one
 * receiver, or one not flagged as all-seats, gets a banner per receiver with that receiver's head
 * and name. An all-seats gift to several receivers gets one banner named "全麦".
 */
package com.cybetra.yami.ui.game.activity;

import android.text.TextUtils;

import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_fivechess.data.FivechessRoomManager;
import com.quatatec.plus.statistic.chatroom3.RoomRankLoader;

/**
 * 五子棋房间礼物面板送出礼物的回调：发消息并播横幅（全麦礼物只播一条）
 */
class FivechessGiftSendListener implements ChatRoomGiftPluginFragment.GiftMessageListener {

    private final FivechessActivity activity;

    FivechessGiftSendListener(FivechessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGiftMessage(ChatRoomMessageGiftBean giftMessage) {
        String roomId = FivechessRoomManager.getRoomId();
        RoomRankLoader.getInstance().scheduleRankRequest(roomId);
        ChatMessageFactory.publishMessage(giftMessage);
        if (giftMessage.receiverList == null) {
            return;
        }
        for (int i = 0; i < giftMessage.receiverList.size(); i++) {
            // This check does not depend on i, so if there is no banner object or its type is 0,
            // no receiver gets a banner.
            if (giftMessage.bannerMsgVO == null || giftMessage.bannerMsgVO.type == 0) {
                continue;
            }
            // Example: three receivers with allMacFlag 1 take the else branch, and only i 0 shows
            // a banner; the same three with allMacFlag 0 show three banners.
            if (giftMessage.receiverList.size() == 1 || giftMessage.allMacFlag != 1) {
                giftMessage.bannerMsgVO.setTargetId(roomId);
                giftMessage.bannerMsgVO.receiveUserHead = giftMessage.receiverList.get(i).receiveHeadUrl;
                giftMessage.bannerMsgVO.receiveUserNickName = giftMessage.receiverList.get(i).receiveNickName;
                // An empty room id leaves the banner fields set but shows nothing.
                if (!TextUtils.isEmpty(roomId)) {
                    giftMessage.bannerMsgVO.timeStamp = System.currentTimeMillis();
                    activity.dealBannerGift(GiftUtils.copyBannerBean(giftMessage.bannerMsgVO, giftMessage.receiverList.size() == 1));
                }
            } else if (i == 0) {
                giftMessage.bannerMsgVO.setTargetId(roomId);
                giftMessage.bannerMsgVO.receiveUserNickName = "全麦";
                if (!TextUtils.isEmpty(roomId)) {
                    giftMessage.bannerMsgVO.timeStamp = System.currentTimeMillis();
                    activity.dealBannerGift(GiftUtils.copyBannerBean(giftMessage.bannerMsgVO, true));
                }
            }
        }
    }
}
