/*
 * Sends each click accepted by ButterKnife's debouncing base class on to PartyPkLabelView.onClick.
 */
package com.cybetra.yami.ui.live.widget.partypk;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyPkLabelClickOne extends DebouncingOnClickListener {
    final PartyPkLabelView_ViewBinding binding;
    final PartyPkLabelView view;

    PartyPkLabelClickOne(PartyPkLabelView_ViewBinding binding, PartyPkLabelView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        // Runs only for clicks the debounce filter lets through; the clicked view is passed on as
        // is.
        view.onClick(v);
    }
}
