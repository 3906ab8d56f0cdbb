/*
 * Fills in receiver details and the room id on an outgoing gift request before LiveActivity sends
 * it, then queues the sender's own banner locally. For the optional pmdMsgVO and bannerMsgVO, and
 * for giftMsgVO, a blank receiver nickname is copied from the first entry of receiverList, and
 * each message object present is stamped with activity.roomId as its target. The banner is queued
 * only after callSendGiftMessage runs, only when its target matches a non-empty room id, and only
 * when its type is non-zero.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.text.TextUtils;

import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.view.fragment.GiftPluginFragment;

/**
 * 礼物发送回调
 */
class GiftSendCallback implements GiftPluginFragment.GiftSendListener {

    final LiveActivity activity;

    GiftSendCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGiftSendRequested(GiftSendBean giftSendBean, int totalPrice) {
        // pmdMsgVO, bannerMsgVO and balloonMsgVO may be null, but giftMsgVO is used without a
        // check, so every request must carry it.
        if (giftSendBean.pmdMsgVO != null) {
            if (TextUtils.isEmpty(giftSendBean.pmdMsgVO.receiveUserNickName)) {
                // Only the first receiver supplies the name and head, so a send to several
                // receivers shows just that one; a null or empty list leaves the name blank.
                if (giftSendBean.receiverList != null && giftSendBean.receiverList.size() > 0) {
                    giftSendBean.pmdMsgVO.receiveUserNickName = giftSendBean.receiverList.get(0).receiveNickName;
                    giftSendBean.pmdMsgVO.receiveUserHead = giftSendBean.receiverList.get(0).receiveHeadUrl;
                }
            }
            giftSendBean.pmdMsgVO.setTargetId(activity.roomId);
        }

        if (giftSendBean.bannerMsgVO != null) {
            if (TextUtils.isEmpty(giftSendBean.bannerMsgVO.receiveUserNickName)) {
                if (giftSendBean.receiverList != null && giftSendBean.receiverList.size() > 0) {
                    giftSendBean.bannerMsgVO.receiveUserNickName = giftSendBean.receiverList.get(0).receiveNickName;
                    giftSendBean.bannerMsgVO.receiveUserHead = giftSendBean.receiverList.get(0).receiveHeadUrl;
                }
            }
            giftSendBean.bannerMsgVO.setTargetId(activity.roomId);
        }

        // Unlike the other two objects, giftMsgVO receives only the nickname from the first
        // receiver, never the head.
        if (TextUtils.isEmpty(giftSendBean.giftMsgVO.receiveNickName)) {
            if (giftSendBean.receiverList != null && giftSendBean.receiverList.size() > 0) {
                giftSendBean.giftMsgVO.receiveNickName = giftSendBean.receiverList.get(0).receiveNickName;
            }
        }

        giftSendBean.giftMsgVO.setTargetId(activity.roomId);
        if (giftSendBean.balloonMsgVO != null) {
            giftSendBean.balloonMsgVO.setTargetId(activity.roomId);
        }
        LiveActivity.callSendGiftMessage(activity, giftSendBean, totalPrice);

        if (giftSendBean.bannerMsgVO != null && !TextUtils.isEmpty(activity.roomId)
                && TextUtils.equals(giftSendBean.bannerMsgVO.getTargetId(), activity.roomId)) {
            // The local receive time is set the same way LiveMessageDispatcher sets it on incoming
            // type 202 banners before queueing them.
            giftSendBean.bannerMsgVO.timeStamp = System.currentTimeMillis();
            if (giftSendBean.bannerMsgVO != null && giftSendBean.bannerMsgVO.type != 0) {
                activity.queueGiftBanner(giftSendBean.bannerMsgVO);
            }
        }
    }
}
