/*
 * Moves the banner pager forward one page for each message it handles, then sends message 1
 * through autoPlayHandler after the new page's keep time, so auto-play goes on while each handled
 * message queues the next.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class BannerHandler2 extends Handler {
    final GameBannerPageView pageView;

    BannerHandler2(GameBannerPageView gameBannerPageView, Looper looper) {
        super(looper);
        pageView = gameBannerPageView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        pageView.position = pageView.mPicturePager.getCurrentItem();
        pageView.position += 1;
        pageView.mPicturePager.setCurrentItem(pageView.position, true);
        // The page index is taken modulo banners.size() because a scrollable pager reports
        // unbounded positions; a keep second of 2.5 gives 2500 ms.
        pageView.keepMillis = (long) (pageView.banners.get(pageView.mPicturePager.getCurrentItem() % pageView.banners.size()).getKeepSecond() * 1000.0);
        pageView.autoPlayHandler.sendEmptyMessageDelayed(1, pageView.keepMillis);
    }
}
