/*
 * Passes a click on another RefuseRefunDialog view to the same onViewClicked handler, with the
 * clicked view as argument, after ButterKnife's debouncing base has dropped rapid repeat clicks.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuseRefunDialogClickListener2 extends DebouncingOnClickListener {
    final RefuseRefunDialog_ViewBinding binding;
    final RefuseRefunDialog dialog;

    RefuseRefunDialogClickListener2(RefuseRefunDialog_ViewBinding binding, RefuseRefunDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
