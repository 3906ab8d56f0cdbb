/*
 * Click listener for CommandRedpFragment. ButterKnife's DebouncingOnClickListener drops clicks
 * that arrive while an earlier one is still being debounced, and each accepted click calls the
 * fragment's onViewClicked.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommandRedpClickListener extends DebouncingOnClickListener {
    final CommandRedpFragment target;
    final CommandRedpFragment_ViewBinding binding;

    CommandRedpClickListener(CommandRedpFragment_ViewBinding commandRedpFragment_ViewBinding, CommandRedpFragment commandRedpFragment) {
        this.binding = commandRedpFragment_ViewBinding;
        this.target = commandRedpFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
