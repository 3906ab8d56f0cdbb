/*
 * Hands the tapped view to UserCenterFragment.onClick. Because the debouncing base class shares
 * one enabled flag, a click here is dropped if another debounced click just ran in the same frame.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterClickListener5 extends DebouncingOnClickListener {
    final UserCenterFragment_ViewBinding binding;
    final UserCenterFragment fragment;

    UserCenterClickListener5(UserCenterFragment_ViewBinding userCenterFragment_ViewBinding, UserCenterFragment userCenterFragment) {
        binding = userCenterFragment_ViewBinding;
        fragment = userCenterFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
