/*
 * Passes clicks on a view wired by EditUserInfoActivity_ViewBinding to
 * EditUserInfoActivity.onClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditUserInfoClickHandler extends DebouncingOnClickListener {
    final EditUserInfoActivity_ViewBinding binding;
    final EditUserInfoActivity activity;

    EditUserInfoClickHandler(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
