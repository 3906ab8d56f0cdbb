/*
 * Debounced click handler for SpecialUserInfoActivity: ButterKnife's base class filters quick
 * repeat taps before doClick runs.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialUserInfoClickListener extends DebouncingOnClickListener {
    final SpecialUserInfoActivity_ViewBinding binding;
    final SpecialUserInfoActivity activity;

    SpecialUserInfoClickListener(SpecialUserInfoActivity_ViewBinding binding, SpecialUserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwards the view to the activity's shared onClick handler.
        activity.onClick(view);
    }
}
