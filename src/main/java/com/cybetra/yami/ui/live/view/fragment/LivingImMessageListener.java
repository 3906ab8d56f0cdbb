/*
 * Routes each chat message by its type code, casting baseBean to the class that code carries, to
 * the room's views or to the fragment's static dispatch helpers; an unknown code is ignored. The
 * casts rely on each code arriving with its matching class, and a mismatch throws
 * ClassCastException.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.TextUtils;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.cybetra.yami.core.live.chat.ImMessageListener;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedEndPacketGetBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemNobleBean;
import com.cybetra.yami.ui.live.model.GiftAssembleSpecialBean;

/**
 * The room messages the video room's chat hands on: gifts to the gift view, marquees to the
 * marquee queue, noble upgrades to their banner and red packets to the red packet view, as in the
 * anchor room (LiveMessageDispatcher).
 */
class LivingImMessageListener implements ImMessageListener {

    final VideoLivingFragment fragment;

    LivingImMessageListener(VideoLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageReceived(int type, BaseBean baseBean) {
        // This works as a readiness gate: until the marquee view is bound, every message is
        // dropped, including gifts and red packets, not just marquees.
        if (fragment.mInformationBroadCastView == null) {
            return;
        }
        switch (type) {
            case 201:
            case 211:
                MessageGiftMarqueeBean marqueeBean = (MessageGiftMarqueeBean) baseBean;
                // A type 211 marquee with a sender is shown in any room; any other only in its own.
                if (marqueeBean.sendUser != null && type == 211 && marqueeBean.sendUser.getCustomerId() != null) {
                    fragment.enqueueGiftMarquee(marqueeBean);
                } else if (!TextUtils.isEmpty(fragment.roomId) && marqueeBean.sendUser != null
                        && marqueeBean.sendUser.getCustomerId() != null
                        && TextUtils.equals(marqueeBean.getTargetId(), fragment.roomId)) {
                    // Reached for a marquee that is not global, such as type 201, only when its
                    // target id equals a known roomId; a marquee with no sender customer id is
                    // never queued.
                    fragment.enqueueGiftMarquee(marqueeBean);
                }
                break;
            case 403:
                // Without the noble banner view, the upgrade message is dropped.
                if (fragment.viewVipUpgradeBanner != null) {
                    fragment.viewVipUpgradeBanner.addData((MessageSystemNobleBean) baseBean);
                }
                break;
            case 205:
            case 208:
                fragment.mRedpView.addRedPacket((MessageGiftRedPacketBean) baseBean);
                break;
            case 206:
                MessageGiftRedEndPacketGetBean endBean = (MessageGiftRedEndPacketGetBean) baseBean;
                // A packet is removed only when finishFlag is "1", matched by sendNo and sendType;
                // any other 206 message leaves it showing.
                if ("1".equals(endBean.finishFlag)) {
                    fragment.mRedpView.removeRedPacket(endBean.sendNo, endBean.sendType);
                }
                break;
            case 210:
                MessageGiftBean giftBean = (MessageGiftBean) baseBean;
                // A null message is skipped. Every 210 gift that has a giftMsgVO gets animateFlag
                // 1 before dispatch, while 212 gifts are passed on unchanged.
                if (giftBean != null) {
                    if (giftBean.giftMsgVO != null) {
                        giftBean.giftMsgVO.animateFlag = 1;
                    }
                    VideoLivingFragment.dispatchGiftMessage(fragment, 210, giftBean);
                }
                break;
            case 212:
                VideoLivingFragment.dispatchGiftMessage(fragment, 212, (MessageGiftBean) baseBean);
                break;
            case 361:
                VideoLivingFragment.dispatchAssembleGifts(fragment, (GiftAssembleSpecialBean) baseBean);
                break;
            case 401:
                // 401 skips the room and sender checks that 201 and 211 get, and goes through
                // enqueueMarquee instead of enqueueGiftMarquee.
                fragment.enqueueMarquee((MessageGiftMarqueeBean) baseBean);
                break;
            default:
                break;
        }
    }
}
