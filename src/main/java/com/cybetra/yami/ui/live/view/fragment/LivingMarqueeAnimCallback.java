/*
 * Runs a first-in, first-out queue of marquees shared with the fragment as pendingMessages, whose
 * head is the item on screen. In this class the queue only moves in onEnd, so the next marquee
 * starts only after the current view reports its end; onStart and onMessage do nothing.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.cybetra.yami.common.emq.model.GiftSkinUpgradeMQBean;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageJourneyGamePrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;

/**
 * The video room's marquee queue: when one marquee ends, its item (the head of pendingMessages) is
 * dropped and the next one is shown on the view of its kind, as in the anchor room.
 */
class LivingMarqueeAnimCallback implements GiftPmdBroadCastView.OnEndAnimListener {

    final VideoLivingFragment fragment;

    LivingMarqueeAnimCallback(VideoLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
        // With the activity gone or destroyed, nothing is popped and the head stays.
        if (fragment.getActivity() == null || fragment.getActivity().isDestroyed()) {
            return;
        }
        // Guards against an end callback arriving while nothing is queued.
        if (!fragment.pendingMessages.isEmpty()) {
            fragment.pendingMessages.removeFirst();
        }
        // After the last item ends, nothing new is started here.
        if (fragment.pendingMessages.isEmpty()) {
            return;
        }
        // The new head is only read, not removed; it stays until its own end callback pops it. For
        // example, [A, B, C] becomes [B, C] when A ends, and B is shown.
        BaseBean baseBean = fragment.pendingMessages.getFirst();
        // Each kind is matched by its class, in this order, and goes to its own view; if that view
        // is null or the class is not listed, nothing is shown for this head.
        if (baseBean instanceof MessageGiftMarqueeBean) {
            if (fragment.mInformationBroadCastView != null) {
                // updateMarqueeWidth is called before setData for each gift marquee.
                fragment.updateMarqueeWidth((MessageGiftMarqueeBean) baseBean);
                fragment.mInformationBroadCastView.setData((MessageGiftMarqueeBean) baseBean);
            }
        } else if (baseBean instanceof MessageRedPackageMarqueeBean) {
            if (fragment.view_red_package_marquee != null) {
                fragment.view_red_package_marquee.show((MessageRedPackageMarqueeBean) baseBean);
            }
        } else if (baseBean instanceof MessageFlowerPrizeNoticeBean) {
            if (fragment.mWaterPrizeMarqueeView != null) {
                fragment.mWaterPrizeMarqueeView.show((MessageFlowerPrizeNoticeBean) baseBean);
            }
        } else if (baseBean instanceof MessageXtgPmdNoticeBean) {
            if (fragment.mXtgMarqueeView != null) {
                fragment.mXtgMarqueeView.show((MessageXtgPmdNoticeBean) baseBean);
            }
        } else if (baseBean instanceof GlobalPlanePmdBean) {
            if (fragment.mWeddingPlaneMarqueeView != null) {
                fragment.mWeddingPlaneMarqueeView.show((GlobalPlanePmdBean) baseBean);
            }
        } else if (baseBean instanceof GiftSkinUpgradeMQBean) {
            if (fragment.mGiftUpgradeMarqueeView != null) {
                fragment.mGiftUpgradeMarqueeView.show((GiftSkinUpgradeMQBean) baseBean);
            }
        } else if (baseBean instanceof MessageJourneyGamePrizeNoticeBean) {
            if (fragment.mJourneyGameMarqueeView != null) {
                fragment.mJourneyGameMarqueeView.show((MessageJourneyGamePrizeNoticeBean) baseBean);
            }
        }
    }

    @Override
    public void onMessage(BaseBean baseBean) {
    }
}
