package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.utils.KeyboardUtils;

/** Starts a comment on the dynamic itself: no comment is replied to, and the input takes the focus. */
class ReplyClickListener implements View.OnClickListener {
    final DynamicDetailsNewActivity activity;

    ReplyClickListener(DynamicDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.replyComment = null;
        if (activity.commentEditText != null) {
            activity.commentEditText.requestFocus();
            KeyboardUtils.toggleSoftKeyboard(activity);
        }
    }
}
