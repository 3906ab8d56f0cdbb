package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

/**
 * Handles the follow tap in the video preview of DynamicDetailsFromVideoActivity: when a dynamic
 * item is loaded it records a tracking click with the item's customerId as content_id, then
 * finishes the activity.
 */
class VideoPreviewFollowClickListener implements View.OnClickListener {
    final DynamicDetailsFromVideoActivity activity;

    VideoPreviewFollowClickListener(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }

    @Override 
    public void onClick(View view) {
        // Before dynamicItem is set, a tap does nothing, so customerId is never read from null.
        if (this.activity.dynamicItem == null) {
            return;
        }
        TrackingHelper.trackClickEventWithMap("followr_video_preview_dynamic_click", "点击视频预览关注", "video_preview_dynamic_page", "dynamic_page", NSMap.create().put("content_id", "" + this.activity.dynamicItem.customerId).get());
        this.activity.finish();
    }
}
