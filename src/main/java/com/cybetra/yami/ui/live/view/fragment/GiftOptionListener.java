package com.cybetra.yami.ui.live.view.fragment;

import android.text.TextUtils;

import com.cybetra.yami.ui.live.model.GiftSendBean;

/**
 * A gift sent from the video room's gift panel: missing receiver names are taken from the first
 * receiver, every part is tagged with the room, the gift message is sent to the room, and the
 * sender's own banner is queued at once, as in the anchor room.
 */
class GiftOptionListener implements GiftPluginFragment.GiftSendListener {

    final VideoLivingFragment fragment;

    GiftOptionListener(VideoLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGiftSendRequested(GiftSendBean giftSendBean, int status) {
        String roomId = fragment.roomId;
        boolean hasReceiver = giftSendBean.receiverList != null && giftSendBean.receiverList.size() > 0;
        if (giftSendBean.pmdMsgVO != null) {
            if (TextUtils.isEmpty(giftSendBean.pmdMsgVO.receiveUserNickName) && hasReceiver) {
                giftSendBean.pmdMsgVO.receiveUserNickName = giftSendBean.receiverList.get(0).receiveNickName;
                giftSendBean.pmdMsgVO.receiveUserHead = giftSendBean.receiverList.get(0).receiveHeadUrl;
            }
            giftSendBean.pmdMsgVO.setTargetId(roomId);
        }
        if (giftSendBean.bannerMsgVO != null) {
            if (TextUtils.isEmpty(giftSendBean.bannerMsgVO.receiveUserNickName) && hasReceiver) {
                giftSendBean.bannerMsgVO.receiveUserNickName = giftSendBean.receiverList.get(0).receiveNickName;
                giftSendBean.bannerMsgVO.receiveUserHead = giftSendBean.receiverList.get(0).receiveHeadUrl;
            }
            giftSendBean.bannerMsgVO.setTargetId(roomId);
        }
        if (giftSendBean.giftMsgVO != null) {
            if (TextUtils.isEmpty(giftSendBean.giftMsgVO.receiveNickName) && hasReceiver) {
                giftSendBean.giftMsgVO.receiveNickName = giftSendBean.receiverList.get(0).receiveNickName;
            }
            giftSendBean.giftMsgVO.setTargetId(roomId);
        }
        if (giftSendBean.balloonMsgVO != null) {
            giftSendBean.balloonMsgVO.setTargetId(roomId);
        }
        VideoLivingFragment.dispatchGiftSave(fragment, giftSendBean, status);

        if (giftSendBean.bannerMsgVO != null && giftSendBean.bannerMsgVO.type != 0
                && !TextUtils.isEmpty(roomId) && fragment.mRoomGiftView != null) {
            giftSendBean.bannerMsgVO.timeStamp = System.currentTimeMillis();
            fragment.mRoomGiftView.enqueueBanner(giftSendBean.bannerMsgVO);
        }
    }
}
