/*
 * Debounced click listener that passes the clicked view to MessageMainFragment.onClickView; it
 * stores the binding reference but does not use it here, and the ButterKnife base class drops
 * clicks that come too soon after one another.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageMainThirdClickListener extends DebouncingOnClickListener {
    final MessageMainFragment_ViewBinding binding;
    final MessageMainFragment fragment;

    MessageMainThirdClickListener(MessageMainFragment_ViewBinding messageMainFragment_ViewBinding, MessageMainFragment messageMainFragment) {
        this.binding = messageMainFragment_ViewBinding;
        this.fragment = messageMainFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickView(view);
    }
}
