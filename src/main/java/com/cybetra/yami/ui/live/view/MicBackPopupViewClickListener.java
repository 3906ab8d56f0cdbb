/*
 * Debounced click target that forwards clicks on a MicBackPopupView to that view's onViewClicked
 * method.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MicBackPopupViewClickListener
        extends DebouncingOnClickListener {
    final MicBackPopupView_ViewBinding binding;
    final MicBackPopupView view;

    MicBackPopupViewClickListener(MicBackPopupView_ViewBinding binding, MicBackPopupView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Only clicks that pass the debounce check arrive here; the view is handed on unchanged.
     */
    @Override
    public void doClick(View view) {
        this.view.onViewClicked(view);
    }
}
