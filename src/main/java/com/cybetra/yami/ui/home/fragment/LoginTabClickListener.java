package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The login tab of HomeSecondFragment (iv_htab): a tap goes to the fragment's onClick.
 */
class LoginTabClickListener extends DebouncingOnClickListener {
    final HomeSecondFragment_ViewBinding binding;
    final HomeSecondFragment target;

    LoginTabClickListener(HomeSecondFragment_ViewBinding binding, HomeSecondFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
