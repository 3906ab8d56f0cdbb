/*
 * Debounced click handler for BindQQActivity: ButterKnife's base class ignores quick repeat taps
 * before doClick runs.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindQQClickListener extends DebouncingOnClickListener {
    final BindQQActivity_ViewBinding binding;
    final BindQQActivity activity;

    BindQQClickListener(BindQQActivity_ViewBinding binding, BindQQActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwards each accepted click to onViewClicked, where the activity tells the views apart.
        activity.onViewClicked(view);
    }
}
