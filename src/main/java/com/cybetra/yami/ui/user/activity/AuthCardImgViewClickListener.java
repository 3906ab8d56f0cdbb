package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to UserAuthCardImgActivity.onClick, passing along the view that was
 * clicked.
 */
class AuthCardImgViewClickListener extends DebouncingOnClickListener {
    final UserAuthCardImgActivity_ViewBinding binding;
    final UserAuthCardImgActivity activity;

    AuthCardImgViewClickListener(UserAuthCardImgActivity_ViewBinding binding, UserAuthCardImgActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
