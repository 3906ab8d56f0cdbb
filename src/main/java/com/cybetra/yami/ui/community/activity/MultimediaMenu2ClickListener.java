/*
 * Sends taps on the picker's second menu entry, the video album, to the activity's shared handler;
 * the debouncing base ignores taps repeated in quick succession.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards a click on menu 2 of the media picker to MultimediaActivity.onViewClicked. */
class MultimediaMenu2ClickListener extends DebouncingOnClickListener {
    final MultimediaActivity_ViewBinding binding;
    final MultimediaActivity activity;

    MultimediaMenu2ClickListener(MultimediaActivity_ViewBinding binding, MultimediaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on as is; its id selects menu 2 in the handler.
        activity.onViewClicked(view);
    }
}
