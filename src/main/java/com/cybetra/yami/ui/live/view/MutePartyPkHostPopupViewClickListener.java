/*
 * Click target for a MutePartyPkHostPopupView; each click that gets past ButterKnife's debounce is
 * passed to that view's onViewClicked.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MutePartyPkHostPopupViewClickListener
        extends DebouncingOnClickListener {
    final MutePartyPkHostPopupView_ViewBinding binding;
    final MutePartyPkHostPopupView view;

    MutePartyPkHostPopupViewClickListener(MutePartyPkHostPopupView_ViewBinding binding, MutePartyPkHostPopupView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The clicked view is passed through as is, so the handler can tell which control was tapped.
     */
    @Override
    public void doClick(View view) {
        this.view.onViewClicked(view);
    }
}
