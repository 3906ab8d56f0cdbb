/*
 * Relays debounced taps to WealthExpeditionSendFragment.onViewClicked with the tapped view,
 * letting the fragment decide the action. The binding it holds is not used in this class.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener5 extends DebouncingOnClickListener {
    final WealthExpeditionSendFragment_ViewBinding binding;
    final WealthExpeditionSendFragment fragment;

    SendClickListener5(WealthExpeditionSendFragment_ViewBinding viewBindings, WealthExpeditionSendFragment wealthExpeditionSendFragment) {
        this.binding = viewBindings;
        this.fragment = wealthExpeditionSendFragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onViewClicked(v);
    }
}
