/*
 * Routes chat-room messages, keyed by an integer action code, to the audience fragment's gift
 * displays: the red packet view, the marquee and banner queues, the gift animation player, the VIP
 * upgrade banner and the fragment's gift dispatcher. Nothing is handled until the fragment's
 * broadcast view exists. Each case casts the generic bean to the class that case expects. Banner
 * and most marquee messages are filtered to the fragment's current room id, and banners sent by
 * the logged-in customer are skipped.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.TextUtils;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.plus.statistic.chatroom.OnMessageListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedEndPacketGetBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemNobleBean;

class AudienceGiftMessageHandler implements OnMessageListener {
    final AudienceFragment audienceFragment;

    AudienceGiftMessageHandler(AudienceFragment audienceFragment) {
        this.audienceFragment = audienceFragment;
    }

    @Override
    public void onMessageReceived(final int action, final BaseBean baseBean) {
        // The broadcast view serves as the readiness check: while it is null, every message of any
        // action is dropped, not queued for later.
        if (audienceFragment.mInformationBroadCastView == null) {
            return;
        }
        MessageGiftRedEndPacketGetBean messageGiftRedEndPacketGetBean;
        // A bean of another class than the one a case casts to throws ClassCastException. Codes
        // with no case fall through to default and are ignored.
        switch (action) {
            case 205:
            case 208:
                final MessageGiftRedPacketBean messageGiftRedPacketBean = (MessageGiftRedPacketBean) baseBean;
                audienceFragment.mRedpView.addRedPacket(messageGiftRedPacketBean);
                break;

            case 401:
                audienceFragment.enqueueMarqueeGift((MessageGiftMarqueeBean) baseBean);
                break;
            case 202:
                MessageGiftBannerBean messageGiftBannerBean = (MessageGiftBannerBean) baseBean;
                // An empty roomId drops every banner. Otherwise the banner's target id must equal
                // roomId exactly, as compared by TextUtils.equals.
                if (!TextUtils.isEmpty(audienceFragment.roomId) && TextUtils.equals(messageGiftBannerBean.getTargetId(), audienceFragment.roomId)) {
                    // Banners whose sender customer id equals the logged-in customer's id are not
                    // queued, so only gifts sent by others reach the banner queue.
                    if (!TextUtils.equals(messageGiftBannerBean.getSendUser().getCustomerId(),
                            AuthSession.getCustomerId())) {
                        // The arrival time is stamped onto the bean just before it is queued.
                        messageGiftBannerBean.timeStamp = System.currentTimeMillis();
                        audienceFragment.enqueueGiftBanner(messageGiftBannerBean);
                    }
                }
                break;
            case 201:
            case 211:
                MessageGiftMarqueeBean messageGiftMarqueeBean = (MessageGiftMarqueeBean) baseBean;
                // A missing sender or sender customer id ends handling. Returning here has the
                // same effect as break, since nothing follows the switch.
                if (messageGiftMarqueeBean.sendUser == null || messageGiftMarqueeBean.sendUser.getCustomerId() == null) {
                    return;
                }
                // 211 is shown regardless of the target; others only for the current target
                if (action == 211) {
                    audienceFragment.enqueueMarquee((MessageGiftMarqueeBean) baseBean);
                } else if (!TextUtils.isEmpty(audienceFragment.roomId) && TextUtils.equals(messageGiftMarqueeBean.getTargetId(), audienceFragment.roomId)) {
                    audienceFragment.enqueueMarquee((MessageGiftMarqueeBean) baseBean);
                }
                break;
            case 203:
                audienceFragment.playGiftAnimation((MessageGiftAnimationBean) baseBean);
                break;
            case 403:
                MessageSystemNobleBean messageSystemNobleBean = (MessageSystemNobleBean) baseBean;
                if (audienceFragment.viewVipUpgradeBanner != null) {
                    audienceFragment.viewVipUpgradeBanner.addData(messageSystemNobleBean);
                }
                break;
            case 206:
                messageGiftRedEndPacketGetBean = (MessageGiftRedEndPacketGetBean) baseBean;
                // Only a finishFlag of exactly "1" removes the packet, matched by its sendNo and
                // sendType. Any other value leaves the red packet view unchanged.
                if (messageGiftRedEndPacketGetBean.finishFlag.equals("1")) {
                    audienceFragment.mRedpView.removeRedPacket(messageGiftRedEndPacketGetBean.sendNo, messageGiftRedEndPacketGetBean.sendType);
                }
                break;

            case 210:
                MessageGiftBean messageGiftBean = (MessageGiftBean) baseBean;
                // A null bean casts without error, so this check skips a null message for 210
                // only.
                if (messageGiftBean != null) {
                    if (messageGiftBean.giftMsgVO != null) {
                        // For 210 the bean's animateFlag is set to 1 before dispatch, whereas 212
                        // beans are dispatched unchanged.
                        messageGiftBean.giftMsgVO.animateFlag = 1;
                    }
                    audienceFragment.dispatchGiftMessage(210, messageGiftBean);
                }
                break;
            case 212:
                audienceFragment.dispatchGiftMessage(212, (MessageGiftBean) baseBean);
                break;
            default:
                break;
        }
    }
}
