package com.cybetra.yami.common.widget.banner;

import android.database.DataSetObserver;

/**
 * Keeps the indicator's dot count on the adapter's item count.
 */
class BannerDataObserver extends DataSetObserver {
    final Banner banner;

    BannerDataObserver(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onChanged() {
        if (banner.indicator != null && banner.adapter != null) {
            banner.indicator.setCount(banner.adapter.getRealCount());
        }
    }
}
