package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.ui.live.view.VideoLiveSettingMorePopupView;

/**
 * When the more-settings popup closes, its notify-fans switch becomes the start page's share
 * setting (sent with startLive).
 */
class MorePopupListener implements VideoLiveSettingMorePopupView.OnSettingListener {
    final VideoLiveStartFragment fragment;
    final VideoLiveSettingMorePopupView popup;

    MorePopupListener(VideoLiveStartFragment fragment, VideoLiveSettingMorePopupView popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onSettingDone() {
        fragment.shareEnabled = popup.isNotifyFansChecked();
    }
}
