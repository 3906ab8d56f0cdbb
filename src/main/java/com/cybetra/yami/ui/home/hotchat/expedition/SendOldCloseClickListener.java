package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a bound tap to the older send page's onViewClicked. The butterknife base class ignores
 * repeat taps that arrive in quick succession.
 */
class SendOldCloseClickListener extends DebouncingOnClickListener {
    final WealthExpeditionSendOldFragment_ViewBinding binding;
    final WealthExpeditionSendOldFragment fragment;

    SendOldCloseClickListener(WealthExpeditionSendOldFragment_ViewBinding binding, WealthExpeditionSendOldFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
