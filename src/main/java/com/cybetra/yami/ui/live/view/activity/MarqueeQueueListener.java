/*
 * Advances LiveActivity's marqueeQueue each time the broadcast view reports that an animation has
 * ended. The head of the queue is treated as the item that just finished, so it is removed first,
 * and the new head, if any, is shown in the view that matches its class or type code. The listener
 * only removes and peeks; it never adds entries.
 */
package com.cybetra.yami.ui.live.view.activity;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;

/**
 * 直播间走马灯队列监听器
 */
class MarqueeQueueListener implements GiftPmdBroadCastView.OnEndAnimListener {

    final LiveActivity activity;

    MarqueeQueueListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onEnd() {
        // Skips all queue work once the activity is destroyed, leaving the queue as it was.
        if (activity != null && !activity.isDestroyed()) {
            if (!activity.marqueeQueue.isEmpty()) {
                // The shown item stays at the head while on screen, so it is removed only here,
                // when its end is reported.
                activity.marqueeQueue.removeFirst();
            }
            if (!activity.marqueeQueue.isEmpty()) {
                BaseBean baseBean = activity.marqueeQueue.getFirst();
                // Each branch shows the new head without removing it; the next onEnd removes it.
                // If the matching view is null, nothing shows and the item waits at the head until
                // another onEnd arrives.
                if (baseBean instanceof MessageGiftMarqueeBean) {
                    if (activity.mInformationBroadCastView != null) {
                        activity.layoutMarquee((MessageGiftMarqueeBean) baseBean);
                        activity.mInformationBroadCastView.setData((MessageGiftMarqueeBean) baseBean);
                    }
                } else if (baseBean.getType() == 215) {
                    MessageRedPackageMarqueeBean messageRedPackageMarqueeBean = (MessageRedPackageMarqueeBean) baseBean;
                    if (activity.view_red_package_marquee != null) {
                        activity.view_red_package_marquee.show(messageRedPackageMarqueeBean);
                    }

                } else if (baseBean instanceof MessageFlowerPrizeNoticeBean) {
                    MessageFlowerPrizeNoticeBean bean = (MessageFlowerPrizeNoticeBean) baseBean;
                    if (activity.mWaterPrizeMarqueeView != null) {
                        activity.mWaterPrizeMarqueeView.show(bean);
                    }
                } else if (baseBean instanceof MessageXtgPmdNoticeBean) {
                    MessageXtgPmdNoticeBean bean = (MessageXtgPmdNoticeBean) baseBean;
                    if (activity.mXtgMarqueeView != null) {
                        activity.mXtgMarqueeView.show(bean);
                    }
                } else if (baseBean instanceof GlobalPlanePmdBean) {
                    GlobalPlanePmdBean bean = (GlobalPlanePmdBean) baseBean;
                    if (activity.mWeddingPlaneMarqueeView != null) {
                        activity.mWeddingPlaneMarqueeView.show(bean);
                    }
                }
            }
        }

    }

    @Override
    public void onMessage(BaseBean baseBean) {

    }
}
