/*
 * Handles a tap on the avatar in DynamicDetailsFromVideoActivity by reading the activity's current
 * dynamicItem. When an item is loaded, it sends a tracking event that uses the item's customerId
 * as content_id. If liveState is 1, it then asks the presenter to check login status for that id;
 * otherwise it opens PersonalHomePageActivity for it.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.utils.DebouncedClickListener;

class VideoAvatarClickListener extends DebouncedClickListener {
    final DynamicDetailsFromVideoActivity activity;
    VideoAvatarClickListener(DynamicDetailsFromVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDebouncedClick(View v) {
        // With no dynamicItem loaded, the tap does nothing, not even the tracking event.
        if (activity.dynamicItem != null) {
            TrackingHelper.trackClickEventWithMap("avatar_video_preview_dynamic_click", "点击视频预览头像", "video_preview_dynamic_page", "dynamic_page", NSMap.create().put("content_id", "" + activity.dynamicItem.customerId).get());
            if (activity.dynamicItem.liveState == 1) {
                // The customerId is turned into a String by concatenating it with an empty string,
                // and the same conversion is used in all three calls.
                activity.presenter.checkLoginStatus("" + activity.dynamicItem.customerId);
            } else
                PersonalHomePageActivity.start(activity.context, "" + activity.dynamicItem.customerId, 13);
        }
    }
}
