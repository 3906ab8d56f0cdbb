/*
 * Starts TopicSelectCityActivity with the text of the place picked so far, or with an empty string
 * when none is set.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

/** Opens the place picker, with the place chosen so far. */
class EditSpeechOpenLocationListener implements View.OnClickListener {
    final EditSpeechActivity activity;

    EditSpeechOpenLocationListener(EditSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A missing location object and a null place both become "", so the picker always gets a
        // non-null string.
        String location = activity.location == null || activity.location.getLocation() == null ? "" : activity.location.getLocation();
        TopicSelectCityActivity.start(activity, location);
    }
}
