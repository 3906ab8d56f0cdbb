/*
 * Routes debounced clicks on one more system-setting view to the same activity onClick. The
 * ButterKnife base class suppresses quick repeat clicks before doClick is reached, so onClick sees
 * at most one per burst.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemSettingSecondaryClickListener extends DebouncingOnClickListener {

    final SystemSettingActivity activity;

    final SystemSettingActivity_ViewBinding binding;

    SystemSettingSecondaryClickListener(SystemSettingActivity_ViewBinding systemSettingActivity_ViewBinding, SystemSettingActivity systemSettingActivity) {
        this.binding = systemSettingActivity_ViewBinding;
        this.activity = systemSettingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
