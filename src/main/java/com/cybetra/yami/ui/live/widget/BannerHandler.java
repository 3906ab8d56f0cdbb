/*
 * Auto-scrolls the banner pager one page per message and reposts itself, waiting as long as the
 * newly shown ad's keepSecond asks.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 定时滚动控制
 */
class BannerHandler extends Handler {

    final BannerPageView banner;

    BannerHandler(BannerPageView banner, Looper mainLooper) {
        super(mainLooper);
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            banner.currentPage = banner.mPicturePager.getCurrentItem();
            banner.currentPage++;
            banner.mPicturePager.setCurrentItem(banner.currentPage, true);
            // Seconds become milliseconds, e.g. keepSecond 2.5 gives 2500; the modulo maps the
            // endless pager index back onto adList.
            banner.intervalMillis = (long) (banner.adList.get(banner.mPicturePager.getCurrentItem() % banner.adList.size()).getKeepSecond() * 1000.0);
            banner.handler.sendEmptyMessageDelayed(1, banner.intervalMillis);
        } catch (Exception e) {
            // Any failure ends the loop, because the repost is skipped.
            e.printStackTrace();
        }
    }
}
