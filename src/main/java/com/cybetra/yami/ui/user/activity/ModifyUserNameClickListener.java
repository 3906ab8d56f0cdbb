/*
 * Debounced click handler for ModifyUserNameActivity: ButterKnife's base class lets one click
 * through and ignores quick repeats before calling doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyUserNameClickListener extends DebouncingOnClickListener {
    final ModifyUserNameActivity_ViewBinding binding;
    final ModifyUserNameActivity activity;

    ModifyUserNameClickListener(ModifyUserNameActivity_ViewBinding binding, ModifyUserNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Hands the tapped view to the activity's onClick.
        activity.onClick(view);
    }
}
