/*
 * A second debounced click listener for the recharge dialog's binding. Its code is the same as the
 * first: doClick forwards the clicked view to the fragment's onClick, and rapid repeat clicks are
 * collapsed.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeDialogClickListenerB extends DebouncingOnClickListener {
    final RechargeDialogFragment_ViewBinding binding;
    final RechargeDialogFragment rechargeFragment;

    RechargeDialogClickListenerB(RechargeDialogFragment_ViewBinding binding, RechargeDialogFragment rechargeFragment) {
        this.binding = binding;
        this.rechargeFragment = rechargeFragment;
    }

    @Override
    public void doClick(View view) {
        this.rechargeFragment.onClick(view);
    }
}
