/*
 * Records the charge option the user picks in CancelOrderActivity's list, storing both its
 * position and its item on the activity.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.ui.user.bean.ChargeConfigItem;

class CancelOrderChargeSelectListener implements ItemClickListener<ChargeConfigItem> {
    final CancelOrderActivity activity;

    CancelOrderChargeSelectListener(CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ChargeConfigItem data, View itemView, int position) {
        // CancelOrderSubmitListener later reads selectedItem for its price.
        activity.selectedIndex = position;
        activity.selectedItem = data;
    }
}
