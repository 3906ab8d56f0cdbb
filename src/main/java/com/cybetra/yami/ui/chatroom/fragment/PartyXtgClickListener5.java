/*
 * Routes clicks on one bound PartyXtgDialogFragment view to the fragment's onClick, and the
 * debouncing base class filters out quickly repeated taps.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyXtgClickListener5 extends DebouncingOnClickListener {
    final PartyXtgDialogFragment_ViewBinding binding;
    final PartyXtgDialogFragment fragment;

    PartyXtgClickListener5(PartyXtgDialogFragment_ViewBinding binding, PartyXtgDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes to onClick so it can pick the action by the view's id.
        fragment.onClick(view);
    }
}
