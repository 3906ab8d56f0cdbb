/*
 * Forwards clicks wired by the HomeMainFragment view binding to HomeMainFragment.onClick.
 * DebouncingOnClickListener filters rapid repeat taps.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMainClickListener extends DebouncingOnClickListener {
    final HomeMainFragment_ViewBinding binding;
    final HomeMainFragment fragment;

    HomeMainClickListener(HomeMainFragment_ViewBinding binding, HomeMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
