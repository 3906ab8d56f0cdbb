/*
 * Passes a click on a bound view of the music popup to onViewClicked with that view; the
 * debouncing base class ignores rapid repeat clicks.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopupClickListenerOne extends DebouncingOnClickListener {
    final LiveMusicPopup_ViewBinding binding;
    final LiveMusicPopup popup;


    PopupClickListenerOne(LiveMusicPopup_ViewBinding liveMusicPopup_viewBinding, LiveMusicPopup liveMusicPopup) {
        binding = liveMusicPopup_viewBinding;
        popup = liveMusicPopup;
    }

    @Override
    public void doClick(View v) {
        popup.onViewClicked(v);
    }
}
