package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.utils.DebouncedClickListener;

/**
 * Debounced handler for the video preview's share control: with a dynamic item loaded it records a
 * tracking click carrying the item's customerId as content_id, then has the activity's presenter
 * share that item, passing the activity as the context.
 */
class VideoPreviewShareClickListener extends DebouncedClickListener {
    final DynamicDetailsFromVideoActivity activity;

    VideoPreviewShareClickListener(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }

    @Override 
    public void onDebouncedClick(View view) {
        // Without a loaded item there is nothing to share, so no event is tracked either.
        if (this.activity.dynamicItem == null) {
            return;
        }
        TrackingHelper.trackClickEventWithMap("share_video_preview_dynamic_click", "点击视频预览分享", "video_preview_dynamic_page", "dynamic_page", NSMap.create().put("content_id", "" + this.activity.dynamicItem.customerId).get());
        this.activity.presenter.shareDynamic(this.activity, this.activity.dynamicItem);
    }
}
