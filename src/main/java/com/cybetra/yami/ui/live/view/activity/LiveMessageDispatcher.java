/*
 * Routes incoming chat room messages to LiveActivity's queues and views by integer type code,
 * casting the BaseBean to the class that code carries. Nothing is handled until
 * mInformationBroadCastView exists, and hideAnimaInfo flags can suppress full-screen animations
 * and gift banners. Room-scoped types compare the message target id with activity.roomId. Gift
 * types 210 and 212 go back to LiveActivity.callDispatchGiftMessage, and any unlisted type is
 * ignored.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.text.TextUtils;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.plus.statistic.chatroom.OnMessageListener;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedEndPacketGetBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemNobleBean;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;

/**
 * 直播间消息分发器
 */
class LiveMessageDispatcher implements OnMessageListener {

    final LiveActivity activity;

    LiveMessageDispatcher(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageReceived(int type, BaseBean baseBean) {
        // Acts as a readiness check: messages that arrive before the broadcast view is set are
        // dropped, not buffered.
        if (activity.mInformationBroadCastView == null)
            return;
        switch (type) {
            case 203://全屏动画礼物
                if (LiveActivity.hideAnimaInfo.hide_big_gift) {
                    return;
                }
                // The helper is built on the first animation message and then kept on the activity
                // for reuse.
                if (activity.voiceGiftUtil == null) {
                    activity.voiceGiftUtil = new VoiceGiftUtil(activity, activity.mSVGAImageView, activity.mSvgaWebView, activity.mVideoSurfaceView);
                }
                // With an empty activity.roomId every animation is dropped, because the room check
                // below requires a non-empty id.
                MessageGiftAnimationBean bean = (MessageGiftAnimationBean) baseBean;
                //保证动画消息的房间id与自己相同
                if (!TextUtils.isEmpty(activity.roomId) && TextUtils.equals(bean.getTargetId(), activity.roomId)) {
                    activity.queueGiftAnimation(bean);
                }
                break;
            case 202://礼物弹幕
                if (LiveActivity.hideAnimaInfo.hide_mini_gift) {
                    return;
                }
                MessageGiftBannerBean msg = (MessageGiftBannerBean)baseBean;
                // Banners get no room check here, only the local receive time before queueing.
                msg.timeStamp= System.currentTimeMillis();
                activity.queueGiftBanner(msg);
                break;
            case 201://礼物走马灯
            case 211:
                MessageGiftMarqueeBean marqueeBean = (MessageGiftMarqueeBean) baseBean;
                // Type 211 with a sender id shows in any room; type 201, or 211 without a sender
                // id, needs a non-empty roomId that matches the message target, so an empty roomId
                // drops every 201 message.
                if (marqueeBean.sendUser != null && type == 211 && marqueeBean.sendUser.getCustomerId() != null) {
                    activity.showMarquee(marqueeBean);
                } else if (!TextUtils.isEmpty(activity.roomId)) {
                    if (marqueeBean.sendUser != null && marqueeBean.sendUser.getCustomerId() != null
                            && TextUtils.equals(marqueeBean.getTargetId(), activity.roomId)) {
                        activity.showMarquee(marqueeBean);
                    }
                }
                break;
            case 403://贵族升级
                MessageSystemNobleBean nobleBean = (MessageSystemNobleBean) baseBean;
                if (activity.viewVipUpgradeBanner != null) {
                    activity.viewVipUpgradeBanner.addData(nobleBean);
                }
                break;
            case 205://直播间红包消息
                MessageGiftRedPacketBean messageGiftRedPacketBean =(MessageGiftRedPacketBean)baseBean;
                activity.mRedpView.addRedPacket(messageGiftRedPacketBean);
                break;

            case 206://直播间红包消息更新
                MessageGiftRedEndPacketGetBean messageGiftRedEndPacketGetBean =(MessageGiftRedEndPacketGetBean)baseBean;
                // Only a finished packet (flag "1") is removed, keyed by sendNo and sendType;
                // other updates change nothing here.
                if(messageGiftRedEndPacketGetBean.finishFlag.equals("1")){
                    activity.mRedpView.removeRedPacket(messageGiftRedEndPacketGetBean.sendNo, messageGiftRedEndPacketGetBean.sendType);
                }

                break;

            // Type 208 is handled exactly like 205, adding the packet to mRedpView.
            case 208:
                MessageGiftRedPacketBean redPacketBean = (MessageGiftRedPacketBean) baseBean;
                activity.mRedpView.addRedPacket(redPacketBean);
                break;

            case 210:
                MessageGiftBean giftBean = (MessageGiftBean) baseBean;
                if (giftBean != null) {
                    if (giftBean.giftMsgVO != null) {
                        // animateFlag is forced to 1 for type 210 before dispatch, while type 212
                        // passes its giftMsgVO unchanged.
                        giftBean.giftMsgVO.animateFlag = 1;
                    }
                    LiveActivity.callDispatchGiftMessage(activity, 210, giftBean);
                }
                break;

            case 212:
                LiveActivity.callDispatchGiftMessage(activity, 212, (MessageGiftBean) baseBean);
                break;

            case 401://走马灯
                // Type 401 goes through queueMarqueeGift instead of showMarquee and has no sender
                // or room check, unlike 201 and 211.
                activity.queueMarqueeGift((MessageGiftMarqueeBean) baseBean);
                break;
        }
    }
}
