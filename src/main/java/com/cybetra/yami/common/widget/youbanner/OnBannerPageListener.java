package com.cybetra.yami.common.widget.youbanner;

import android.view.View;

/**
 * Page events of a {@link Banner}.
 */
public interface OnBannerPageListener {
    /**
     * The view of the newly selected page is laid out.
     */
    void onItemPrepared(View view);

    void onPageSelected(int position);
}
