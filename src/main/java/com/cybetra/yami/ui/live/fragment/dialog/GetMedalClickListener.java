/*
 * Forwards a debounced click in the medal dialog to the fragment's no-argument onViewClicked.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetMedalClickListener extends DebouncingOnClickListener {
    final GetMedalDialogFragment_ViewBinding binding;
    final GetMedalDialogFragment fragment;

    GetMedalClickListener(GetMedalDialogFragment_ViewBinding getMedalDialogFragment_ViewBinding, GetMedalDialogFragment getMedalDialogFragment) {
        this.binding = getMedalDialogFragment_ViewBinding;
        this.fragment = getMedalDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped, so whichever view this listener is attached to triggers the
        // same action.
        this.fragment.onViewClicked();
    }
}
