/*
 * Forwards a click on a view bound in EditBirthDayDialog to the dialog's onViewClicked, once
 * ButterKnife's DebouncingOnClickListener base has debounced repeated clicks.
 */
package com.cybetra.yami.ui.user.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthDayDialogClickListener extends DebouncingOnClickListener {
    /**
     * Kept alongside the dialog; doClick reads only the dialog.
     */
    final EditBirthDayDialog_ViewBinding binding;
    final EditBirthDayDialog dialog;


    BirthDayDialogClickListener(EditBirthDayDialog_ViewBinding view, EditBirthDayDialog birthDayAltDialog) {
        this.binding = view;
        this.dialog = birthDayAltDialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View p0) {
        dialog.onViewClicked(p0);

    }
}
