package com.cybetra.yami.ui.live.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Each message advances the wish banner one page, then queues the next one after the fixed interval.
 */
class WishAutoScrollHandler extends Handler {
    final BannerWishView banner;

    WishAutoScrollHandler(BannerWishView banner, Looper looper) {
        super(looper);
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        banner.currentIndex = banner.mPicturePager.getCurrentItem() + 1;
        banner.mPicturePager.setCurrentItem(banner.currentIndex, true);
        banner.autoScrollHandler.sendEmptyMessageDelayed(1, banner.intervalMillis);
    }
}
