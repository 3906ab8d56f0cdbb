/*
 * Debounced listener bound to a FeedBackActivity view. Each accepted click calls onViewClicked
 * with the view, which lets the activity tell its bound views apart.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackSecondClickListener extends DebouncingOnClickListener {
    final FeedBackActivity_ViewBinding binding;
    final FeedBackActivity activity;

    FeedBackSecondClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
