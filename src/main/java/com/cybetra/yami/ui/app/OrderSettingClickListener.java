/*
 * Handles a click by hiding MainActivity's bottom bar and then opening OrderSettingNewActivity
 * through the activity's openActivity helper.
 */
package com.cybetra.yami.ui.app;

import android.view.View;

import com.cybetra.yami.ui.payorder.activity.OrderSettingNewActivity;

class OrderSettingClickListener implements View.OnClickListener {
    final MainActivity activity;

    OrderSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mHomeBottomView.setVisibility(View.GONE);
        activity.openActivity(OrderSettingNewActivity.class);
    }
}
