/*
 * Passes each debounced click's view to WealthExpeditionSendFragment.onViewClicked, which tells
 * the buttons apart by the view. ButterKnife's DebouncingOnClickListener base drops rapid repeat
 * taps.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener2 extends DebouncingOnClickListener {
    final WealthExpeditionSendFragment_ViewBinding binding;
    final WealthExpeditionSendFragment fragment;

    SendClickListener2(WealthExpeditionSendFragment_ViewBinding viewBindings, WealthExpeditionSendFragment wealthExpeditionSendFragment) {
        this.binding = viewBindings;
        this.fragment = wealthExpeditionSendFragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onViewClicked(v);
    }
}
