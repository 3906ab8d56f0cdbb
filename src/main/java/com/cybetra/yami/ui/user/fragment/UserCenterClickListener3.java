/*
 * Sends the tapped view to UserCenterFragment.onClick through ButterKnife's debouncing base class.
 * That class skips clicks arriving before its shared flag is switched back on by the main thread.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterClickListener3 extends DebouncingOnClickListener {
    final UserCenterFragment_ViewBinding binding;
    final UserCenterFragment fragment;

    UserCenterClickListener3(UserCenterFragment_ViewBinding userCenterFragment_ViewBinding, UserCenterFragment userCenterFragment) {
        binding = userCenterFragment_ViewBinding;
        fragment = userCenterFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
