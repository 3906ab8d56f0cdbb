/*
 * Handles a double tap on a preview. When the activity's dynamicDetail is loaded, it logs a
 * tracking click that carries the dynamic's customerId as content_id, then calls likeDynamic only
 * if isGood is not already 1. The image list and position are ignored.
 */
package com.cybetra.yami.ui.community.activity;

import com.quatatec.plus.statistic.preview.OnPreviewDoubleClickListener;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

import java.util.List;

class VideoPreviewListener implements OnPreviewDoubleClickListener {
    final DynamicDetailsFromVideoActivity activity;

    VideoPreviewListener(DynamicDetailsFromVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDoubleClick(List<String> imageUrls, int position) {
        // Nothing is tracked or liked before the details are loaded.
        if (activity.dynamicDetail == null) {
            return;
        }
        TrackingHelper.trackClickEventWithExtra("screen_like_video_preview_dynamic_click", "双击视频预览点赞", "video_preview_dynamic_page", "dynamic_page", NSMap.create().put("content_id", activity.dynamicDetail.customerId + "").get());
        if (activity.dynamicDetail.isGood != 1) {
            activity.likeDynamic();
        }
    }
}
