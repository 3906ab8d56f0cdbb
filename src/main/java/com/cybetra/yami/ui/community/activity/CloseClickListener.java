package com.cybetra.yami.ui.community.activity;

import android.view.View;

/** The back button of the comment screen: closes it. */
class CloseClickListener implements View.OnClickListener {
    final CommentDetailsNewActivity activity;

    CloseClickListener(CommentDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
