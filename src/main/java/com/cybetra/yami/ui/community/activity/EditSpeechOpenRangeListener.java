/*
 * Debounced click handler that opens TopicSelectRangeActivity, passing EditSpeechActivity's
 * current range value.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class EditSpeechOpenRangeListener extends DebouncedClickListener {
    final EditSpeechActivity activity;

    EditSpeechOpenRangeListener(EditSpeechActivity editSpeechActivity) {
        this.activity = editSpeechActivity;
    }

    @Override
    protected void onSafeClick(View v) {
        TopicSelectRangeActivity.start(activity.context, activity.range);
    }
}
