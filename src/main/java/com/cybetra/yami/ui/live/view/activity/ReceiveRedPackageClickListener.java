/*
 * Forwards a close-icon click to ReceiveRedPackageActivity.onViewClicked. As a
 * DebouncingOnClickListener, it ignores a further click that arrives before its posted re-enable
 * runs, so a double tap calls finish only once.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiveRedPackageClickListener extends DebouncingOnClickListener {
    final ReceiveRedPackageActivity_ViewBinding binding;
    final ReceiveRedPackageActivity activity;

    ReceiveRedPackageClickListener(ReceiveRedPackageActivity_ViewBinding receiveRedPackageActivity_ViewBinding, ReceiveRedPackageActivity receiveRedPackageActivity) {
        this.binding=receiveRedPackageActivity_ViewBinding;
        this.activity=receiveRedPackageActivity;
    }

    @Override public void doClick(View v) {
        activity.onViewClicked();
    }
}
