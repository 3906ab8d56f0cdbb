/*
 * Debounced click handler holding the settings binding and activity. Each accepted click is
 * forwarded, with its view, to OrderSettingNewActivity.onClick, and quick repeat taps are dropped
 * by the base class.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSettingSaveClickListener extends DebouncingOnClickListener {

    final OrderSettingNewActivity_ViewBinding binding;
    final OrderSettingNewActivity activity;

    OrderSettingSaveClickListener(OrderSettingNewActivity_ViewBinding binding, OrderSettingNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
