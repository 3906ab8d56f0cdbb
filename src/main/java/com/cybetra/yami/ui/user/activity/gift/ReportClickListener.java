/*
 * The user id is read from the activity at click time, so the report names whichever user the wall
 * shows when it is tapped.
 */
package com.cybetra.yami.ui.user.activity.gift;

import android.view.View;

import com.cybetra.yami.ui.live.view.activity.ReportActivity;

/** The wall's report entry: reports the wall's user. */
class ReportClickListener implements View.OnClickListener {
    final GiftWallActivity activity;

    ReportClickListener(GiftWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ReportActivity.start(activity, activity.getUserId());
    }
}
