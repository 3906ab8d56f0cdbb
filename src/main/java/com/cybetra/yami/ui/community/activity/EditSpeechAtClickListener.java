/*
 * Debounced click handler on EditSpeechActivity that opens the @-user dialog and then records a
 * click tracking event for the release page.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;

class EditSpeechAtClickListener extends DebouncedClickListener {
    final EditSpeechActivity activity;

    EditSpeechAtClickListener(EditSpeechActivity editSpeechActivity) {
        this.activity = editSpeechActivity;
    }

    @Override
    protected void onSafeClick(View v) {
        activity.showAtUserDialog();
        TrackingHelper.trackClickEvent("moments_at_click", "点击@Ta", "home_page", "release_dynamic_page");
    }
}
