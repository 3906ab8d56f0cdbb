package com.cybetra.yami.ui.live.widget;

import com.quatatec.plus.statistic.listener.IntCallback;

/**
 * A touch on the wish pager restarts the auto-scroll wait, so the page stays a full interval.
 */
class WishTouchListener implements IntCallback {
    final BannerWishView banner;

    WishTouchListener(BannerWishView banner) {
        this.banner = banner;
    }

    @Override
    public void onSelected(int position) {
        if (banner.autoScroll && banner.items.size() > 1) {
            banner.autoScrollHandler.removeMessages(1);
            banner.autoScrollHandler.sendEmptyMessageDelayed(1, banner.intervalMillis);
        }
    }
}
