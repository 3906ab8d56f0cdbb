/*
 * Replays a tap on the award dialog's open button through the dialog's own onClick.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame;

import android.view.View;

import com.huancai.shuangyu.R;

/**
 * A tapped box opens the award the way the open button does.
 */
class DelayedOpenRunnable implements Runnable {
    final SupplyBoxMultiAwardFragment fragment;

    DelayedOpenRunnable(SupplyBoxMultiAwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        View root = fragment.getView();
        // Posted work can outlive the dialog, so a detached fragment or a destroyed view makes
        // this run do nothing.
        if (!fragment.isAdded() || root == null) {
            return;
        }
        View open = root.findViewById(R.id.tv_open);
        // If the view has no tv_open, no click is sent.
        if (open != null) {
            fragment.onClick(open);
        }
    }
}
