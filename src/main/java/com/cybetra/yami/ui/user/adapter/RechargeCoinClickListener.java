/*
 * Handles a tap on one recharge option: it reports the bean, view and position to the adapter's
 * onItemClickListener2, then stores the position as selected and redraws the list.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.user.bean.RechargeConfigBean;

class RechargeCoinClickListener implements View.OnClickListener {
    final RechargeConfigBean bean;
    final View view;
    final int position;
    final RecharCoinAdapter adapter;

    RechargeCoinClickListener(RecharCoinAdapter adapter, RechargeConfigBean bean, View view, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // With no listener set, a tap changes nothing; the callback runs before selectedPosition
        // is updated, so during onItemClick the adapter still holds the previous selection.
        if (adapter.onItemClickListener2 != null) {
            adapter.enabled = true;
            adapter.onItemClickListener2.onItemClick(bean, view, position);
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
    }
}
