/*
 * Debounced click handler that holds the activity's view binding. It forwards each click the
 * debouncer lets through, along with the clicked view, to
 * LocalMusicManagementActivity.onViewClicked.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalMusicBackClickListener extends DebouncingOnClickListener {

    final LocalMusicManagementActivity_ViewBinding binding;
    final LocalMusicManagementActivity activity;

     LocalMusicBackClickListener(LocalMusicManagementActivity_ViewBinding localMusicManagementActivity_ViewBinding, LocalMusicManagementActivity localMusicManagementActivity) {
        this.binding = localMusicManagementActivity_ViewBinding;
        this.activity = localMusicManagementActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
