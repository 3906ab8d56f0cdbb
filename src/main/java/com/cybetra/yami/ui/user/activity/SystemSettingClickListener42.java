/*
 * Relays clicks from another view bound in SystemSettingActivity_ViewBinding to
 * SystemSettingActivity.onClick. Rapid repeat taps are filtered out by the debouncing base class
 * before doClick runs.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemSettingClickListener42 extends DebouncingOnClickListener {

    final SystemSettingActivity activity;

    final SystemSettingActivity_ViewBinding binding;

    SystemSettingClickListener42(SystemSettingActivity_ViewBinding systemSettingActivity_ViewBinding, SystemSettingActivity systemSettingActivity) {
        this.binding = systemSettingActivity_ViewBinding;
        this.activity = systemSettingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
