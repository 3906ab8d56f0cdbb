/*
 * Passes each debounced click on to MicBackPopupView.onViewClicked with the clicked view. The
 * binding reference is kept, but doClick never reads it.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MicBackClickListener extends DebouncingOnClickListener
{
    final MicBackPopupView_ViewBinding binding;
    final MicBackPopupView view;
    
    MicBackClickListener(final MicBackPopupView_ViewBinding binding, final MicBackPopupView view) {
        this.binding = binding;
        this.view = view;
    }
    
    @Override
    public void doClick(final View view) {
        this.view.onViewClicked(view);
    }
}
