/*
 * Passes clicks on a view wired by UpdateAvatarActivity_ViewBinding to
 * UpdateAvatarActivity.onViewClicked.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateAvatarClickListener extends DebouncingOnClickListener {
    final UpdateAvatarActivity_ViewBinding binding;
    final UpdateAvatarActivity activity;

    UpdateAvatarClickListener(UpdateAvatarActivity_ViewBinding binding, UpdateAvatarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
