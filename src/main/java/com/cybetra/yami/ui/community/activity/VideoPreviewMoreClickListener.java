package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.utils.DebouncedClickListener;

/**
 * Debounced handler for the video preview's more control: with a dynamic item loaded it records a
 * tracking click carrying the item's customerId as content_id, then asks the activity's presenter
 * to show the more dialog for that item.
 */
class VideoPreviewMoreClickListener extends DebouncedClickListener {
    final DynamicDetailsFromVideoActivity activity;

    VideoPreviewMoreClickListener(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }

    @Override 
    public void onDebouncedClick(View view) {
        if (this.activity.dynamicItem == null) {
            return;
        }
        // The event is logged before the dialog call, so it is recorded even if showMoreDialog
        // throws.
        TrackingHelper.trackClickEventWithMap("more_video_preview_dynamic_click", "点击视频预览更多", "video_preview_dynamic_page", "dynamic_page", NSMap.create().put("content_id", "" + this.activity.dynamicItem.customerId).get());
        this.activity.presenter.showMoreDialog(this.activity.dynamicItem);
    }
}
