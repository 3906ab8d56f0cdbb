package com.cybetra.yami.ui.live.view;

/**
 * Forwards a click to VideoLiveSettingMorePopupView.onViewClicked, as DeletePrepareClickListener does.
 */
class LivePreviewClickListener extends DeletePrepareClickListener {
    LivePreviewClickListener(VideoLiveSettingMorePopupView_ViewBinding binding, VideoLiveSettingMorePopupView popupView) {
        super(binding, popupView);
    }
}
