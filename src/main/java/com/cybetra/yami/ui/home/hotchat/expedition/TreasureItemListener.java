package com.cybetra.yami.ui.home.hotchat.expedition;

import com.cybetra.yami.ui.home.adapter.WealthExpeditionOldAdapter;

/**
 * A tapped treasure is explored: its send number goes to the presenter.
 */
class TreasureItemListener implements WealthExpeditionOldAdapter.ItemClickListener {

    final WealthExpeditionOldFragment fragment;

    TreasureItemListener(WealthExpeditionOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(String sendNo) {
        if (fragment.presenter != null) {
            fragment.presenter.receiveTreasure(sendNo);
        }
    }
}
