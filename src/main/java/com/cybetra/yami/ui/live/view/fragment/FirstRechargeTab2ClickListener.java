/*
 * Debounced click listener that the first-recharge binding attaches to the second tab. doClick
 * forwards the clicked view to the dialog's onViewClicked, and rapid repeat clicks are collapsed
 * by the base class.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstRechargeTab2ClickListener extends DebouncingOnClickListener {
    final FirstRechargeFragmentDialog_ViewBinding binding;
    final FirstRechargeFragmentDialog dialog;

    FirstRechargeTab2ClickListener(FirstRechargeFragmentDialog_ViewBinding binding, FirstRechargeFragmentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
