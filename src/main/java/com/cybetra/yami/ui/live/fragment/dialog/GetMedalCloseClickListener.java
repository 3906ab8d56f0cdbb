/*
 * Forwards a debounced click on the medal dialog's close control to onCloseViewClicked.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetMedalCloseClickListener extends DebouncingOnClickListener {
    final GetMedalDialogFragment_ViewBinding binding;
    final GetMedalDialogFragment fragment;

    GetMedalCloseClickListener(GetMedalDialogFragment_ViewBinding getMedalDialogFragment_ViewBinding, GetMedalDialogFragment getMedalDialogFragment) {
        this.binding = getMedalDialogFragment_ViewBinding;
        this.fragment = getMedalDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // The handler takes no view, so this listener, not the view id, decides that a close runs.
        this.fragment.onCloseViewClicked();
    }
}
