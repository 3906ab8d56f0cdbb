package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click handler of AcousticActivity's my-message link; forwards the tapped view to
 * AcousticActivity.onClick.
 */
class BindMyMessageClickListener extends DebouncingOnClickListener {
    final AcousticActivity_ViewBinding binding;
    final AcousticActivity activity;

    BindMyMessageClickListener(AcousticActivity_ViewBinding binding, AcousticActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
