/*
 * Debounced click handler holding the settings binding and activity. It forwards each accepted
 * click, with its view, to OrderSettingNewActivity.onClick, and the base class drops rapid repeat
 * clicks before doClick runs.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSettingAvatarClickListener extends DebouncingOnClickListener {

    final OrderSettingNewActivity_ViewBinding binding;
    final OrderSettingNewActivity activity;

    OrderSettingAvatarClickListener(OrderSettingNewActivity_ViewBinding binding, OrderSettingNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
