/*
 * A debounced listener whose doClick hands the view to WealthExpeditionSendFragment.onViewClicked,
 * which routes the click by the view. The binding reference is kept but not read.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener4 extends DebouncingOnClickListener {
    final WealthExpeditionSendFragment_ViewBinding binding;
    final WealthExpeditionSendFragment fragment;

    SendClickListener4(WealthExpeditionSendFragment_ViewBinding viewBindings, WealthExpeditionSendFragment wealthExpeditionSendFragment) {
        this.binding = viewBindings;
        this.fragment = wealthExpeditionSendFragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onViewClicked(v);
    }
}
