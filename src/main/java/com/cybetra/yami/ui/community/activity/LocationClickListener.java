/*
 * A tap passes the loaded dynamic's city name, longitude and latitude to
 * LocationTopicActivity.start, with the detail activity as the starting context.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

/** Opens the posts published around the shown dynamic's place. */
class LocationClickListener implements View.OnClickListener {
    final DynamicDetailsNewActivity activity;

    LocationClickListener(DynamicDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Before the dynamic has loaded there is no place to open, so the tap is ignored.
        if (activity.dynamicItem == null) {
            return;
        }
        LocationTopicActivity.start(activity, activity.dynamicItem.cityName, activity.dynamicItem.geoLong, activity.dynamicItem.geoLat);
    }
}
