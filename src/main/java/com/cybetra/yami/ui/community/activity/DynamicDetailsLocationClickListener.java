/*
 * Debounced click handler that opens LocationTopicActivity with the dynamic item's city name and
 * coordinates.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class DynamicDetailsLocationClickListener extends DebouncedClickListener{
    final DynamicDetailsFromVideoActivity activity;

    DynamicDetailsLocationClickListener(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }
    @Override
    protected void onSafeClick(View view) {

        // Clicks that arrive before dynamicItem is set do nothing.
        if (activity.dynamicItem == null) {
            return;
        }
        LocationTopicActivity.start(activity.context, activity.dynamicItem.cityName, activity.dynamicItem.geoLong, activity.dynamicItem.geoLat);
    }
}
