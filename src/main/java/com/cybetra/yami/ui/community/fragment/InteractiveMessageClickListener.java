/*
 * Opens InteractiveMessageToMeActivity from the owning HomeDynamicFragment's context; the tap
 * reaches onSafeClick through DebouncedClickListener, which decides whether a click is passed on.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.community.activity.InteractiveMessageToMeActivity;

class InteractiveMessageClickListener extends DebouncedClickListener {
    final HomeDynamicFragment fragment;

    InteractiveMessageClickListener(HomeDynamicFragment homeDynamicFragment) {
        this.fragment = homeDynamicFragment;
    }

    @Override
    protected void onSafeClick(View view) {
        InteractiveMessageToMeActivity.start(fragment.context);
    }
}
