/*
 * Drives the gift marquee queue held by MainActivity and routes taps on marquee items to a room
 * screen. The item at the head of activity.pendingMarqueeQueue is the one on screen. When its
 * animation ends, onEnd drops it and hands the new head to either the gift marquee view or the
 * wedding plane view. onMessage converts a tapped gift bean into an animation message and opens an
 * audience or chat room screen depending on its room type.
 */
package com.cybetra.yami.ui.app;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.plus.statistic.gift2.ThrottleUtils;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.common.utils.GiftMessageHelper;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

class MarqueeCallback implements GiftPmdBroadCastView.OnEndAnimListener {
    final MainActivity activity;
    /**
     * Built once per callback and reused for every tapped gift marquee.
     */
    private GiftMessageHelper converter;

    MarqueeCallback(MainActivity activity) {
        this.activity = activity;
        converter = new GiftMessageHelper();
    }

    @Override
    public void onEnd() {
        // After the activity is destroyed the queue is left untouched and no view is driven.
        if (activity.isDestroyed()) {
            return;
        }
        if (!activity.pendingMarqueeQueue.isEmpty()) {
            activity.pendingMarqueeQueue.removeFirst();
        }
        // The next item is not removed here: it stays at the head while it plays, so the following
        // onEnd is what removes it.
        if (!activity.pendingMarqueeQueue.isEmpty()) {
            BaseBean nextData = activity.pendingMarqueeQueue.getFirst();
            if (nextData instanceof MessageGiftMarqueeBean && activity.mGlobalGiftPmdBroadCastView != null) {
                activity.layoutGiftMarquee((MessageGiftMarqueeBean) nextData);
                activity.mGlobalGiftPmdBroadCastView.setData((MessageGiftMarqueeBean) nextData);
            } else if (nextData instanceof GlobalPlanePmdBean) {
                if (activity.mWeddingPlaneMarqueeView != null) {
                    activity.mWeddingPlaneMarqueeView.show((GlobalPlanePmdBean) nextData);
                }
            }
        }
    }

    @Override
    public void onMessage(BaseBean baseBean) {
        // Drops repeated taps that arrive too close together, as decided by ThrottleUtils.
        if (ThrottleUtils.isRapidClick()) {
            return;
        }
        if (baseBean instanceof MessageGiftMarqueeBean) {
            MessageGiftMarqueeBean bean = ((MessageGiftMarqueeBean) baseBean);
            MessageGiftAnimationBean msg = converter.marqueeToAnimation(bean);
            // Room types 0 and 1 open the audience screen and 2 opens the chat room check screen.
            // Any other value navigates nowhere, although the conversion above has already run.
            switch (bean.roomType){
                case 1:
                case 0:
                    AudienceActivity.start(activity.context, msg, bean.roomId, "12");
                    break;
                case 2:
                    ChatRoomCheckActivity.start(activity.context, bean.roomId, activity.nextSourcePage, msg);
                    break;

            }
        } else if (baseBean instanceof GlobalPlanePmdBean) {
            GlobalPlanePmdBean bean = ((GlobalPlanePmdBean) baseBean);
            ChatRoomCheckActivity.start(activity.context, bean.roomId, activity.nextSourcePage);
        }
    }

    @Override
    public void onStart() {}
}
