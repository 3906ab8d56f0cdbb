/*
 * Debounced click handler for BindQQActivity: ButterKnife's base class drops fast repeat clicks
 * and then calls doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindQQActionClickListener extends DebouncingOnClickListener {
    final BindQQActivity_ViewBinding binding;
    final BindQQActivity activity;

    BindQQActionClickListener(BindQQActivity_ViewBinding binding, BindQQActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Hands the view to the activity's onViewClicked, which chooses the action.
        activity.onViewClicked(view);
    }
}
