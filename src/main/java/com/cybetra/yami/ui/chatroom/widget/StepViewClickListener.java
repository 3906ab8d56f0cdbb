/*
 * Forwards debounced clicks bound on WeddingStepView to that view's own onClick method.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StepViewClickListener extends DebouncingOnClickListener {
    final WeddingStepView_ViewBinding binding;
    final WeddingStepView view;

    StepViewClickListener(WeddingStepView_ViewBinding binding, WeddingStepView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
