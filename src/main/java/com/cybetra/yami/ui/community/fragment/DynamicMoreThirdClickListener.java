/*
 * Debounced click handler that sends every accepted click and its view to
 * DynamicMoreDialogFragment.onClickView, where the action is chosen; it stores the view binding
 * and fragment passed in.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicMoreThirdClickListener extends DebouncingOnClickListener {
    final DynamicMoreDialogFragment_ViewBinding binding;
    final DynamicMoreDialogFragment fragment;

    DynamicMoreThirdClickListener(DynamicMoreDialogFragment_ViewBinding viewBinding, DynamicMoreDialogFragment dynamicMoreDialogFragment) {
        this.binding = viewBinding;
        this.fragment = dynamicMoreDialogFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickView(view);
    }
}
