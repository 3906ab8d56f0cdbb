/*
 * Dispatches each chat room message to the room fragment by its command number, casting the
 * message to the bean type that command carries. The routing is one nested chain of inequality
 * tests, so each handled command ends in its own return and any unhandled command returns without
 * touching the room. The handled kinds are red packets, marquees, the VIP upgrade banner, single
 * gift messages and boxes of gifts, and the box case fans each gift out once per receiver.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.text.TextUtils;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftBoxBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.chatroom.OnMessageListener;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedEndPacketGetBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemNobleBean;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

class RoomMessageListener implements OnMessageListener {
    final ChatRoomFragment chatRoomFragment;

    RoomMessageListener(ChatRoomFragment fragment) {
        this.chatRoomFragment = fragment;
    }

    @Override
    public void onMessageReceived(int command, BaseBean messageBean) {
        // Nothing is handled until the fragment's broadcast view exists, red packets included;
        // messages that arrive before then are dropped, not queued.
        if (this.chatRoomFragment.mInformationBroadCastView == null) {
            return;
        }
        // A 205 fails this test and goes straight to the red packet add at the end.
        if (command != 205) {
            if (command == 206) {
                MessageGiftRedEndPacketGetBean redEndPacketGetBean = (MessageGiftRedEndPacketGetBean) messageBean;
                // The red packet leaves the view only when finishFlag is exactly "1"; any other
                // value leaves it in place.
                if (redEndPacketGetBean.finishFlag.equals("1")) {
                    this.chatRoomFragment.mRedpView.removeRedPacket(redEndPacketGetBean.sendNo, redEndPacketGetBean.sendType);
                    return;
                }
                return;
            } else if (command != 208) {
                if (command != 211) {
                    if (command != 401) {
                        if (command != 403) {
                            if (command != 405) {
                                if (command != 308) {
                                    if (command != 309) {
                                        return;
                                    }
                                    this.chatRoomFragment.onGiftMessage(309, (ChatRoomMessageGiftBean) messageBean);
                                    return;
                                }
                                ChatRoomMessageGiftBean chatRoomMessageGiftBean = (ChatRoomMessageGiftBean) messageBean;
                                // A 308 gift is marked as animated before it goes to the same
                                // handler as a 309, which keeps whatever animateFlag it arrived
                                // with.
                                chatRoomMessageGiftBean.giftMsgVO.animateFlag = 1;
                                this.chatRoomFragment.onGiftMessage(308, chatRoomMessageGiftBean);
                                return;
                            }
                            MessageGiftBoxBean messageGiftBoxBean = (MessageGiftBoxBean) messageBean;
                            // Each gift in the box is handled on its own, and a null gift or one
                            // with no receiver list is skipped. For example, a box of four gifts
                            // with one null gives three rounds.
                            for (int giftIndex = 0; giftIndex < messageGiftBoxBean.giftMsgs.size(); giftIndex++) {
                                ChatRoomMessageGiftBean giftBean = messageGiftBoxBean.giftMsgs.get(giftIndex);
                                if (giftBean == null || giftBean.receiverList == null) {
                                    continue;
                                }
                                // Only gifts with hitHeadFlag 1 get a queue built and the hit
                                // dispatch; the steps below run for every gift that was not
                                // skipped.
                                if (giftBean.hitHeadFlag == 1) {
                                    giftBean.giftListMsg = this.chatRoomFragment.buildGiftQueueItems(giftBean);
                                    this.chatRoomFragment.dispatchHitGift(giftBean, true);
                                }
                                // Joining onto a string literal makes this text concatenation: the
                                // device id followed by the current milliseconds. It is set before
                                // updateLoveValue and the fan-outs below see the gift.
                                giftBean.setMsgIdentifier("" + ImUserState.getDeviceId() + System.currentTimeMillis());
                                this.chatRoomFragment.updateLoveValue(giftBean);
                                // The marquee, banner and effect fan-outs each need their own
                                // message part and a sender with a non-empty customer id; if one
                                // is missing, only that fan-out is skipped.
                                if (!(giftBean.getPmdMsgVO() == null || giftBean.getSendUser() == null || TextUtils.isEmpty(giftBean.getSendUser().getCustomerId()))) {
                                    // For each receiver, the marquee part is fetched again, marked
                                    // as a box gift, given the box name, the sender's name and
                                    // this receiver's nickname, and then enqueued. Three receivers
                                    // give three enqueue calls.
                                    for (int receiverIndex = 0; receiverIndex < giftBean.receiverList.size(); receiverIndex++) {
                                        MessageGiftMarqueeBean pmdMsgVO = giftBean.getPmdMsgVO();
                                        pmdMsgVO.boxGiftFlag = "1";
                                        pmdMsgVO.boxGiftName = messageGiftBoxBean.boxGiftName;
                                        pmdMsgVO.sendUserNickName = giftBean.getSendUser().getName();
                                        pmdMsgVO.receiveUserNickName = giftBean.receiverList.get(receiverIndex).receiveNickName;
                                        this.chatRoomFragment.enqueueMarquee(pmdMsgVO);
                                    }
                                }
                                if (!(giftBean.getBannerMsgVO() == null || giftBean.getSendUser() == null || TextUtils.isEmpty(giftBean.getSendUser().getCustomerId()))) {
                                    // For each receiver, the banner gets both users' heads and
                                    // nicknames before showBoxGiftBanner is called.
                                    for (int receiverIndex = 0; receiverIndex < giftBean.receiverList.size(); receiverIndex++) {
                                        MessageGiftBannerBean bannerMsgVO = giftBean.getBannerMsgVO();
                                        bannerMsgVO.receiveUserHead = giftBean.receiverList.get(receiverIndex).receiveHeadUrl;
                                        bannerMsgVO.receiveUserNickName = giftBean.receiverList.get(receiverIndex).receiveNickName;
                                        bannerMsgVO.sendUserHead = giftBean.getSendUser().getPortrait();
                                        bannerMsgVO.sendUserNickName = giftBean.getSendUser().getName();
                                        this.chatRoomFragment.showBoxGiftBanner(bannerMsgVO);
                                    }
                                }
                                if (!(giftBean.getGiftMsgVO() == null || giftBean.getSendUser() == null || TextUtils.isEmpty(giftBean.getSendUser().getCustomerId()))) {
                                    int receiverIndex = 0;
                                    // The effect plays once per receiver, after that receiver's
                                    // and the sender's nicknames are set.
                                    while (receiverIndex < giftBean.receiverList.size()) {
                                        MessageGiftAnimationBean giftMsgVO = giftBean.getGiftMsgVO();
                                        giftMsgVO.setReceiveNickName(giftBean.receiverList.get(receiverIndex).receiveNickName);
                                        giftMsgVO.setSendNickName(giftBean.getSendUser().getName());
                                        this.chatRoomFragment.playBoxGiftEffect(giftMsgVO);
                                        receiverIndex++;
                                    }
                                }
                            }
                            return;
                        }
                        MessageSystemNobleBean messageSystemNobleBean = (MessageSystemNobleBean) messageBean;
                        // The noble message is dropped when the upgrade banner view is absent.
                        if (this.chatRoomFragment.viewVipUpgradeBanner != null) {
                            this.chatRoomFragment.viewVipUpgradeBanner.addData(messageSystemNobleBean);
                            return;
                        }
                        return;
                    }
                    // A 401 shows one marquee directly, with no sender check.
                    this.chatRoomFragment.showSingleMarquee((MessageGiftMarqueeBean) messageBean);
                    return;
                }
                MessageGiftMarqueeBean messageGiftMarqueeBean = (MessageGiftMarqueeBean) messageBean;
                MessageUserBean messageUserBean = messageGiftMarqueeBean.sendUser;
                // A 211 marquee is queued only when it carries a sender with a customer id;
                // otherwise it is dropped.
                if (messageUserBean != null && messageUserBean.getCustomerId() != null) {
                    this.chatRoomFragment.enqueueMarquee(messageGiftMarqueeBean);
                    return;
                }
                return;
            }
        }
        // Only 205 and 208 reach this line, since every other branch returns earlier. The cast
        // throws if their message is not a MessageGiftRedPacketBean.
        this.chatRoomFragment.mRedpView.addRedPacket((MessageGiftRedPacketBean) messageBean);
    }
}
