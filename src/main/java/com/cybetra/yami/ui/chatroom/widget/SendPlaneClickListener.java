/*
 * Forwards to WeddingSendPlaneDialog's own click handler each click that ButterKnife's debouncing
 * base class lets through.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendPlaneClickListener extends DebouncingOnClickListener {
    final WeddingSendPlaneDialog_ViewBinding binding;
    final WeddingSendPlaneDialog dialog;

    SendPlaneClickListener(WeddingSendPlaneDialog_ViewBinding binding, WeddingSendPlaneDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
