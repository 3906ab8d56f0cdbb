/*
 * Passes a click to UserCenterFragment.onClick with the tapped view. DebouncingOnClickListener
 * runs doClick only while its shared flag is on, and drops further clicks until the next
 * main-thread frame.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterClickListener extends DebouncingOnClickListener {
    final UserCenterFragment_ViewBinding binding;
    final UserCenterFragment fragment;

    UserCenterClickListener(UserCenterFragment_ViewBinding userCenterFragment_ViewBinding, UserCenterFragment userCenterFragment) {
        binding = userCenterFragment_ViewBinding;
        fragment = userCenterFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
