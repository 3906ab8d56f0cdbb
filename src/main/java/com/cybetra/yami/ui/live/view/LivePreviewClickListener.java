package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to VideoLiveSettingMorePopupView.onViewClicked.
 */
class LivePreviewClickListener extends DebouncingOnClickListener {
    LivePreviewClickListener(VideoLiveSettingMorePopupView_ViewBinding binding, VideoLiveSettingMorePopupView popupView) {
        this.binding = binding;
        this.view = popupView;
    }

    final VideoLiveSettingMorePopupView_ViewBinding binding;
    final VideoLiveSettingMorePopupView view;

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
