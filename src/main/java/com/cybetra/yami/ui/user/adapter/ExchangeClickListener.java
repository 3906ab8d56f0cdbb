/*
 * Opens the exchange-mall dialog for one reward row, using the adapter's fragment manager and the
 * row's strategy id.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.chatroom.view.fragment.exchangemall.ExchangeMallExchangeDialogFragment;
import com.cybetra.yami.ui.home.bean.AwardExchangeBean;

/** A row's exchange button: opens the exchange dialog of the row's strategy. */
class ExchangeClickListener implements View.OnClickListener {
    final ExchangeMallListAdapter adapter;
    final AwardExchangeBean itemData;

    ExchangeClickListener(ExchangeMallListAdapter adapter, AwardExchangeBean itemData) {
        this.adapter = adapter;
        this.itemData = itemData;
    }

    @Override
    public void onClick(View v) {
        // A row without strategy info does nothing on tap, which also guards the id read on the
        // next line.
        if (itemData.awardExchangeStrategyInfoVO != null) {
            ExchangeMallExchangeDialogFragment.Companion.showExchangeDialog(adapter.fragmentManager, itemData.awardExchangeStrategyInfoVO.id);
        }
    }
}
