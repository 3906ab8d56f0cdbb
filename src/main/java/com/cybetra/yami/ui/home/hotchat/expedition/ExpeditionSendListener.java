/*
 * Passes a treasure picked in the treasure adapter, by id, to the owning fragment's presenter
 * through receiveOutTreasure; if the presenter is null, the pick is dropped.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import com.cybetra.yami.ui.home.adapter.TreasureAdapter;

class ExpeditionSendListener implements TreasureAdapter.OnSelectListener {

    final WealthExpeditionFragment fragment;

    ExpeditionSendListener(WealthExpeditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(String treasureId) {
        if (fragment.presenter != null) {
            fragment.presenter.receiveOutTreasure(treasureId);
        }
    }
}
