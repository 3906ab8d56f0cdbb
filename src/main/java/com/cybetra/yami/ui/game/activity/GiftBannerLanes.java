package com.cybetra.yami.ui.game.activity;

import android.text.TextUtils;

import com.cybetra.yami.ui.live.utils.GiftBannerUtils;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;

import java.util.LinkedList;

/**
 * The two gift-banner lanes of a game room host (HiderActivity, CanvasActivity), as the guess and five-in-a-row
 * rooms keep them: the head of each lane's queue is the banner its {@link GiftHfLayout} shows.
 */
class GiftBannerLanes {
    private final LinkedList<MessageGiftBannerBean> queue1 = new LinkedList<>();
    private final LinkedList<MessageGiftBannerBean> queue2 = new LinkedList<>();

    /**
     * A combo of the banner a lane shows raises its count, one of a banner waiting in a lane waits behind it,
     * an idle lane plays it, else it waits in the shorter lane (lane 1 when both are as long). A zero count is
     * dropped.
     */
    void show(GiftHfLayout lane1, GiftHfLayout lane2, MessageGiftBannerBean bean) {
        if (bean.bannerCount == 0) {
            return;
        }
        if (!queue1.isEmpty() && TextUtils.equals(queue1.getFirst().bannerMsgNo, bean.bannerMsgNo)) {
            lane1.setIsLianji(true);
            if (bean.bannerCount > lane1.getCurrentBannerCount()) {
                lane1.setPreparePlayNumAnimation(bean.bannerUrl, "" + bean.giftNum, "" + bean.bannerCount, bean.bannerKeepTime, false);
            }
        } else if (!queue1.isEmpty() && GiftBannerUtils.containsMsg(queue1, bean)) {
            GiftBannerUtils.insertAfterSameMsg(queue1, bean);
        } else if (!queue2.isEmpty() && TextUtils.equals(queue2.getFirst().bannerMsgNo, bean.bannerMsgNo)) {
            lane2.setIsLianji(true);
            if (bean.bannerCount > lane2.getCurrentBannerCount()) {
                lane2.setPreparePlayNumAnimation(bean.bannerUrl, "" + bean.giftNum, "" + bean.bannerCount, bean.bannerKeepTime, false);
            }
        } else if (!queue2.isEmpty() && GiftBannerUtils.containsMsg(queue2, bean)) {
            GiftBannerUtils.insertAfterSameMsg(queue2, bean);
        } else if (queue1.isEmpty() && !GiftBannerUtils.containsMsg(queue2, bean)) {
            GiftBannerUtils.startBanner(lane1, queue1, bean);
            queue1.add(bean);
            lane1.setIsLianji(false);
        } else if (queue2.isEmpty() && !GiftBannerUtils.containsMsg(queue1, bean)) {
            GiftBannerUtils.startBanner(lane2, queue2, bean);
            queue2.add(bean);
            lane2.setIsLianji(false);
        } else if (queue1.size() > queue2.size()) {
            queue2.add(bean);
        } else {
            queue1.add(bean);
        }
    }
}
