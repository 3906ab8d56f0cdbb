/*
 * A third debounced listener for WeddingUpMicSelectPopupView, for one more bound view.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpMicClickListenerAlt2 extends DebouncingOnClickListener {
    final WeddingUpMicSelectPopupView_ViewBinding binding;
    final WeddingUpMicSelectPopupView view;

    UpMicClickListenerAlt2(WeddingUpMicSelectPopupView_ViewBinding binding, WeddingUpMicSelectPopupView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
