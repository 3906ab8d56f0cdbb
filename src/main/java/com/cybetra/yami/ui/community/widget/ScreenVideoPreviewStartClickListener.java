/*
 * Handles a debounced tap on the start button of a VideoDetailsControlVideo. It toggles playback
 * via clickStartIcon, then refreshes the button so it reflects the new state, then logs a click
 * event. The steps match VideoPreviewStartClickListener except for the event name.
 */
package com.cybetra.yami.ui.community.widget;

import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.utils.DebouncedClickListener;

class ScreenVideoPreviewStartClickListener extends DebouncedClickListener {
    final VideoDetailsControlVideo video;

    ScreenVideoPreviewStartClickListener(VideoDetailsControlVideo videoDetailsControlVideo) {
        this.video = videoDetailsControlVideo;
    }

    @Override
    protected void onDebouncedClick(View v) {
        this.video.clickStartIcon();
        this.video.updateStartButtonState();
        if (video.contentId != null) {
            // Skipped when contentId is null; adding "" turns the id into text for the extras map.
            TrackingHelper.trackClickEventWithExtra("screen_play_video_preview_dynamic_click", "", "video_preview_dynamic_page", "dynamic_page", NSMap.create().put("content_id", this.video.contentId + "").get());
        }
    }
}
