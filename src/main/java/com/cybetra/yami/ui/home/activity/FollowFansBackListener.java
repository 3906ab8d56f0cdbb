/*
 * Back-button click handler that finishes the follow/fans activity it was built for.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

class FollowFansBackListener implements View.OnClickListener {
    final FollowFansActivity activity;

    FollowFansBackListener(FollowFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
