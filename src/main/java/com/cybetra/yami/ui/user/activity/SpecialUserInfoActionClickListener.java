/*
 * Debounced click handler for SpecialUserInfoActivity: ButterKnife's base class drops rapid repeat
 * clicks and then calls doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialUserInfoActionClickListener extends DebouncingOnClickListener {
    final SpecialUserInfoActivity_ViewBinding binding;
    final SpecialUserInfoActivity activity;

    SpecialUserInfoActionClickListener(SpecialUserInfoActivity_ViewBinding binding,
            SpecialUserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Each accepted click goes to the activity's onClick, which tells the views apart.
        activity.onClick(view);
    }
}
