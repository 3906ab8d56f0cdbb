/*
 * Second debounced click handler for the home main fragment; it also passes the clicked view to
 * onClick, so one method serves several views.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMainFragmentSecondClickListener extends DebouncingOnClickListener {

    final HomeMainFragment_ViewBinding binding;

    final HomeMainFragment fragment;

    HomeMainFragmentSecondClickListener(HomeMainFragment_ViewBinding binding,
            HomeMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
