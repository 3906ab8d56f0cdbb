/*
 * Forwards a debounced click to WealthExpeditionSendFragment.onViewClicked with the clicked view,
 * and the fragment picks the action from that view. The binding field is stored but never read
 * here.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener1 extends DebouncingOnClickListener {
    final WealthExpeditionSendFragment_ViewBinding binding;
    final WealthExpeditionSendFragment fragment;

    SendClickListener1(WealthExpeditionSendFragment_ViewBinding viewBindings, WealthExpeditionSendFragment wealthExpeditionSendFragment) {
        this.binding = viewBindings;
        this.fragment = wealthExpeditionSendFragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onViewClicked(v);
    }
}
