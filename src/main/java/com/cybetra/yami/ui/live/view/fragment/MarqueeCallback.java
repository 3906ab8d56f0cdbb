/*
 * Reacts to marquee banner events for AudienceFragment. When a banner finishes, it advances the
 * fragment's pendingMessageQueue and shows the next message on the view for its type. When a
 * message reaches onMessage, it records which room that message refers to and moves there if it
 * differs from the current room. The head of pendingMessageQueue is the message currently on
 * screen, so onEnd removes it before peeking at the next one. All state lives in the fragment, and
 * this class only reads and writes its fields.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.RedPackageMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WaterPrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.XtgMarqueeView;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

class MarqueeCallback implements GiftPmdBroadCastView.OnEndAnimListener {
    final AudienceFragment fragment;

    MarqueeCallback(AudienceFragment audienceFragment) {
        this.fragment = audienceFragment;
    }

    /**
     * Nothing happens when a banner starts; the queue is handled only in onEnd.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
        // Skipped entirely when the fragment has no activity or its activity is destroyed, so no
        // view is touched after teardown and the queue is left as is.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isDestroyed()) {
            if (!this.fragment.pendingMessageQueue.isEmpty()) {
                // Drops the message that just finished. Example: queue [gift, redPackage] becomes
                // [redPackage]. redPackage is then shown but stays at the head until its own onEnd
                // removes it.
                this.fragment.pendingMessageQueue.removeFirst();
            }
            if (!this.fragment.pendingMessageQueue.isEmpty()) {
                BaseBean baseBean = this.fragment.pendingMessageQueue.getFirst();
                // Gift beans are matched by class before the 215 type check, so a gift bean never
                // reaches the red-package branch. Messages of no listed kind are not shown.
                if (baseBean instanceof MessageGiftMarqueeBean) {
                    if (this.fragment.mInformationBroadCastView != null) {
                        MessageGiftMarqueeBean giftBean = (MessageGiftMarqueeBean) baseBean;
                        // setMarqueeWidth runs before setData so the width for this message is
                        // applied first.
                        this.fragment.setMarqueeWidth(giftBean);
                        this.fragment.mInformationBroadCastView.setData(giftBean);
                    }
                } else if (baseBean.getType() == 215) {
                    MessageRedPackageMarqueeBean redPackageBean = (MessageRedPackageMarqueeBean) baseBean;
                    RedPackageMarqueeView view_red_package_marquee = this.fragment.view_red_package_marquee;
                    if (view_red_package_marquee != null) {
                        view_red_package_marquee.show(redPackageBean);
                    }
                } else if (baseBean instanceof MessageFlowerPrizeNoticeBean) {
                    MessageFlowerPrizeNoticeBean flowerPrizeNoticeBean = (MessageFlowerPrizeNoticeBean) baseBean;
                    WaterPrizeMarqueeView mWaterPrizeMarqueeView = this.fragment.mWaterPrizeMarqueeView;
                    if (mWaterPrizeMarqueeView != null) {
                        mWaterPrizeMarqueeView.show(flowerPrizeNoticeBean);
                    }
                } else if (baseBean instanceof MessageXtgPmdNoticeBean) {
                    MessageXtgPmdNoticeBean xtgPmdNoticeBean = (MessageXtgPmdNoticeBean) baseBean;
                    XtgMarqueeView mXtgMarqueeView = this.fragment.mXtgMarqueeView;
                    if (mXtgMarqueeView != null) {
                        mXtgMarqueeView.show(xtgPmdNoticeBean);
                    }
                } else if (baseBean instanceof GlobalPlanePmdBean) {
                    GlobalPlanePmdBean globalPlanePmdBean = (GlobalPlanePmdBean) baseBean;
                    WeddingPlaneMarqueeView mWeddingPlaneMarqueeView = this.fragment.mWeddingPlaneMarqueeView;
                    if (mWeddingPlaneMarqueeView != null) {
                        mWeddingPlaneMarqueeView.show(globalPlanePmdBean);
                    }
                }
            }
        }
    }

    @Override
    public void onMessage(BaseBean messageBaseBean) {
        // Defaults to 0, one of the two types that lead to switchRoomByActivity below.
        int pmdRoomType = 0;
        // Null messages and taps that CommonUtils.isQuickTap flags are ignored.
        if (messageBaseBean != null && !CommonUtils.isQuickTap()) {
            String pmdRoomId = "";
            if (messageBaseBean instanceof MessageGiftMarqueeBean) {
                MessageGiftMarqueeBean giftBean = (MessageGiftMarqueeBean) messageBaseBean;
                pmdRoomId = giftBean.roomId;
                pmdRoomType = giftBean.roomType;
                // The gift and red-package branches each set their own info on the fragment and
                // null the other, so afterwards at most one of roomGiftInfo and roomRedPackageInfo
                // is set. The GlobalPlanePmdBean branch leaves both as they were.
                this.fragment.buildRoomGiftInfo(giftBean);
                this.fragment.roomRedPackageInfo = null;
            } else if (messageBaseBean.getType() == 215) {
                MessageRedPackageMarqueeBean redPackageBean = (MessageRedPackageMarqueeBean) messageBaseBean;
                pmdRoomId = redPackageBean.roomId;
                this.fragment.roomRedPackageInfo = redPackageBean;
                this.fragment.roomGiftInfo = null;
                pmdRoomType = redPackageBean.roomType;
                TrackingHelper.trackClickEvent("red_packet_notice_click", "红包通知点击", this.fragment.sourcePage, "live_room_page");
            } else if (messageBaseBean instanceof MessageXtgPmdNoticeBean) {
                pmdRoomId = ((MessageXtgPmdNoticeBean) messageBaseBean).getRoomId();
                this.fragment.roomRedPackageInfo = null;
                this.fragment.roomGiftInfo = null;
                // Xtg notices get fixed type 1 here and global plane notices type 2, rather than a
                // type read from the bean.
                pmdRoomType = 1;
            } else if (messageBaseBean instanceof GlobalPlanePmdBean) {
                GlobalPlanePmdBean globalPlanePmdBean = (GlobalPlanePmdBean) messageBaseBean;
                pmdRoomId = globalPlanePmdBean.roomId;
                pmdRoomType = 2;
            }
            // No navigation happens when the message points at the current room. Example: with
            // current roomId "100", an Xtg notice for "205" gives type 1, so
            // switchRoomByActivity(205) is called.
            if (!this.fragment.roomId.equals(pmdRoomId)) {
                if (pmdRoomType == 2) {
                    // Type 2 enters the target room through presenter.verifyRoomPassword instead
                    // of a direct switch.
                    this.fragment.presenter.verifyRoomPassword(null, pmdRoomId, "");
                } else if (pmdRoomType == 1 || pmdRoomType == 0) {
                    // Types 0 and 1 convert the id with parseIntSafe before switching. Any other
                    // room type value matches neither branch, so nothing happens.
                    this.fragment.switchRoomByActivity(NumberFormatUtils.parseIntSafe(pmdRoomId));
                }
            }
        }
    }
}
