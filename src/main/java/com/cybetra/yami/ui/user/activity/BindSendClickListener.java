package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click handler of AcousticActivity's send button; forwards the tapped view to
 * AcousticActivity.onClick.
 */
class BindSendClickListener extends DebouncingOnClickListener {
    final AcousticActivity_ViewBinding binding;
    final AcousticActivity activity;

    BindSendClickListener(AcousticActivity_ViewBinding binding, AcousticActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
