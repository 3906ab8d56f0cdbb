package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another UserAuthCardImgActivity binding. A debounced click is passed to onClick with its view.
 */
class AuthCardImgTapClickListener extends DebouncingOnClickListener {
    final UserAuthCardImgActivity_ViewBinding binding;
    final UserAuthCardImgActivity activity;

    AuthCardImgTapClickListener(UserAuthCardImgActivity_ViewBinding binding, UserAuthCardImgActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
