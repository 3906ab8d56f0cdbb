/*
 * Forwards a debounced click on its view to UserCenterFragment.onClick. ButterKnife's
 * DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables its
 * shared flag.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterClickListener2 extends DebouncingOnClickListener {
    final UserCenterFragment_ViewBinding binding;
    final UserCenterFragment fragment;

    UserCenterClickListener2(UserCenterFragment_ViewBinding userCenterFragment_ViewBinding, UserCenterFragment userCenterFragment) {
        binding = userCenterFragment_ViewBinding;
        fragment = userCenterFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
