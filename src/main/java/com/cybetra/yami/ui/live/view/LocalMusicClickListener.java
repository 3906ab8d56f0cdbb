/*
 * Debounced click handler for LocalMusicManagementActivity. Each accepted click is passed with its
 * view to the activity's shared onViewClicked(View) method, as the back-button listener does.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalMusicClickListener extends DebouncingOnClickListener {

    final LocalMusicManagementActivity_ViewBinding binding;
    final LocalMusicManagementActivity activity;

     LocalMusicClickListener(LocalMusicManagementActivity_ViewBinding localMusicManagementActivity_ViewBinding, LocalMusicManagementActivity localMusicManagementActivity) {
        this.binding = localMusicManagementActivity_ViewBinding;
        this.activity = localMusicManagementActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
