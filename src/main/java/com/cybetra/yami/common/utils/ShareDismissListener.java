/*
 * Whenever the share sheet is dismissed, by any route, this reports the end of the share_view_page
 * page view to TrackingHelper with the page id and source given at construction.
 */
package com.cybetra.yami.common.utils;

import android.content.DialogInterface;

/**
 * Closing the share sheet ends its page view.
 */
final class ShareDismissListener implements DialogInterface.OnDismissListener {
    final String source;
    final String[] contentIds;
    final String pageId;

    ShareDismissListener(String source, String[] contentIds, String pageId) {
        this.source = source;
        this.contentIds = contentIds;
        this.pageId = pageId;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        TrackingHelper.onPageEnd("share_view_page", "分享弹窗", pageId, source);
    }
}
