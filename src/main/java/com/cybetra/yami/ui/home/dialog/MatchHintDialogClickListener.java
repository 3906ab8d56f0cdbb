/*
 * Debounced click handler that passes each accepted click on a bound view to the match hint
 * dialog's onViewClicked, along with the clicked view.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchHintDialogClickListener extends DebouncingOnClickListener {

    final MatchHintDialog_ViewBinding binding;

    final MatchHintDialog dialog;

    MatchHintDialogClickListener(MatchHintDialog_ViewBinding binding, MatchHintDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
