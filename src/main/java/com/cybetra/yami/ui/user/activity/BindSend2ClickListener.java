package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click handler of AcousticActivity's send2 button; forwards the tapped view to
 * AcousticActivity.onClick.
 */
class BindSend2ClickListener extends DebouncingOnClickListener {
    final AcousticActivity_ViewBinding binding;
    final AcousticActivity activity;

    BindSend2ClickListener(AcousticActivity_ViewBinding binding, AcousticActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
