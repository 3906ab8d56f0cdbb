/*
 * Forwards debounced clicks from a view bound by the system-setting binding to
 * SystemSettingActivity.onClick. The base class filters quick repeat taps first, so onClick sees
 * at most one per burst.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemSettingClickListener32 extends DebouncingOnClickListener {

    final SystemSettingActivity activity;

    final SystemSettingActivity_ViewBinding binding;

    SystemSettingClickListener32(SystemSettingActivity_ViewBinding systemSettingActivity_ViewBinding, SystemSettingActivity systemSettingActivity) {
        this.binding = systemSettingActivity_ViewBinding;
        this.activity = systemSettingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
