/*
 * Debounced click handler that the UserCenterFragment view binding attaches to a view; every click
 * that passes the debounce is sent to the fragment's onClick with the clicked view.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterClickFour extends DebouncingOnClickListener {
    final UserCenterFragment_ViewBinding binding;
    final UserCenterFragment target;

    UserCenterClickFour(UserCenterFragment_ViewBinding userCenterFragment_ViewBinding, UserCenterFragment userCenterFragment) {
        this.binding = userCenterFragment_ViewBinding;
        this.target = userCenterFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The debouncing base class drops rapid repeat clicks before this runs. The stored binding
        // is not used here.
        this.target.onClick(view);
    }
}
