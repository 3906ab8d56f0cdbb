/*
 * Restarts the banner auto-play timer when a selection is reported: it clears pending message 1
 * and queues it again after the current page's keep time, and does nothing when there are no
 * banners.
 */
package com.cybetra.yami.ui.live.widget;

import com.quatatec.plus.statistic.listener.IntCallback;

class BannerTimerCallback implements IntCallback {
    final GameBannerPageView pageView;

    BannerTimerCallback(GameBannerPageView gameBannerPageView) {
        pageView = gameBannerPageView;
    }

    @Override
    public void onSelected(int index) {
        if (this.pageView.banners == null || this.pageView.banners.size() == 0) {
            return;
        }

        // Clearing before sending leaves a single pending advance, so a manual selection does not
        // add a second, earlier jump.
        pageView.autoPlayHandler.removeMessages(1);
        pageView.keepMillis = (long) (pageView.banners.get(pageView.mPicturePager.getCurrentItem() % pageView.banners.size()).getKeepSecond() * 1000.0);
        pageView.autoPlayHandler.sendEmptyMessageDelayed(1, pageView.keepMillis);
    }
}
