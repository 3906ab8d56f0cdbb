/*
 * Forwards debounced clicks bound on WeddingUpMicSelectPopupView to that popup view's onClick
 * method.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpMicClickListener extends DebouncingOnClickListener {
    final WeddingUpMicSelectPopupView_ViewBinding binding;
    final WeddingUpMicSelectPopupView view;

    UpMicClickListener(WeddingUpMicSelectPopupView_ViewBinding binding, WeddingUpMicSelectPopupView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
