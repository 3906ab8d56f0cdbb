/*
 * Routes each click that ButterKnife's debouncing base lets through to
 * DynamicMoreDialogFragment.onClickView, passing the clicked view so the fragment can tell its
 * views apart.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicMoreClickListener extends DebouncingOnClickListener {
    final DynamicMoreDialogFragment_ViewBinding binding;
    final DynamicMoreDialogFragment target;

    DynamicMoreClickListener(DynamicMoreDialogFragment_ViewBinding dynamicMoreDialogFragment_ViewBinding, DynamicMoreDialogFragment dynamicMoreDialogFragment) {
        this.binding = dynamicMoreDialogFragment_ViewBinding;
        this.target = dynamicMoreDialogFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickView(view);
    }
}
