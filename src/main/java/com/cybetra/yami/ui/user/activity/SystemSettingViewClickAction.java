/*
 * Debounced click handler for SystemSettingActivity views. ButterKnife's DebouncingOnClickListener
 * drops rapid repeat clicks, and each accepted click is passed to the activity's onClick with the
 * clicked view.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemSettingViewClickAction extends DebouncingOnClickListener {
    final SystemSettingActivity_ViewBinding binding;
    final SystemSettingActivity activity;

    SystemSettingViewClickAction(SystemSettingActivity_ViewBinding systemSettingActivity_ViewBinding, SystemSettingActivity systemSettingActivity) {
        this.binding = systemSettingActivity_ViewBinding;
        this.activity = systemSettingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
