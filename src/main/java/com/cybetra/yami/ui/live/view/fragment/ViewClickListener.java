/*
 * Forwards clicks on the first-recharge dialog's bound views to its onViewClicked.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
    final FirstRechargeFragmentDialog_ViewBinding binding;
    final FirstRechargeFragmentDialog dialog;

    ViewClickListener(FirstRechargeFragmentDialog_ViewBinding firstRechargeFragmentDialog_ViewBinding, FirstRechargeFragmentDialog firstRechargeFragmentDialog) {
        this.binding = firstRechargeFragmentDialog_ViewBinding;
        this.dialog = firstRechargeFragmentDialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
