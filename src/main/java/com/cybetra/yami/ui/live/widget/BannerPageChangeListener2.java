/*
 * Restarts the banner's auto-advance timer each time a page is selected, so each ad stays on
 * screen for its own duration. It works on the banner's handler, its ad list and its pager, which
 * it shares with BannerPageView.
 */
package com.cybetra.yami.ui.live.widget;

import com.quatatec.plus.statistic.listener.IntCallback;

class BannerPageChangeListener2 implements IntCallback {
    final BannerPageView banner;

    BannerPageChangeListener2(BannerPageView banner) {
        this.banner = banner;
    }

    @Override
    public void onSelected(int position) {
        // The delay comes from the ad under the pager's current item, taken modulo the list size.
        // With 3 ads and current item 7, ad 1 is used, and a keepSecond of 3.5 gives 3500 ms.
        // Removing message 1 first leaves only one pending advance. Any exception is printed and
        // swallowed, so selection never crashes the banner.
        try {
            if (this.banner.adList != null && this.banner.adList.size() != 0) {
                this.banner.handler.removeMessages(1);
                this.banner.intervalMillis = (long) (this.banner.adList.get(this.banner.mPicturePager.getCurrentItem() % this.banner.adList.size()).getKeepSecond() * 1000.0);
                this.banner.handler.sendEmptyMessageDelayed(1, this.banner.intervalMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
