/*
 * Also connects WeddingSendPlaneDialog to a debounced click handler, for the binding's other bound
 * view.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendPlaneClickListenerAlt extends DebouncingOnClickListener {
    final WeddingSendPlaneDialog_ViewBinding binding;
    final WeddingSendPlaneDialog dialog;

    SendPlaneClickListenerAlt(WeddingSendPlaneDialog_ViewBinding binding, WeddingSendPlaneDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
