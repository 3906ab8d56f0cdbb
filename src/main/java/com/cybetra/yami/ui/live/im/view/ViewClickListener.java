/*
 * Forwards clicks to the preview activity's onViewClicked. ButterKnife's debouncing base class
 * drops a click that arrives right after another one.
 */
package com.cybetra.yami.ui.live.im.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
    final ChatRoomPreviewImageActivity_ViewBinding binding;
    final ChatRoomPreviewImageActivity activity;

    ViewClickListener(ChatRoomPreviewImageActivity_ViewBinding binding, ChatRoomPreviewImageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so onViewClicked tells the buttons apart
        // by id.
        this.activity.onViewClicked(view);
    }
}
