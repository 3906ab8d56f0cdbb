/*
 * Sends debounced clicks from a bound system-setting view to the activity's shared onClick. The
 * ButterKnife base class drops rapid repeats before doClick runs, so onClick sees at most one per
 * burst.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemSettingClickListener4 extends DebouncingOnClickListener {

    final SystemSettingActivity activity;

    final SystemSettingActivity_ViewBinding binding;

    SystemSettingClickListener4(SystemSettingActivity_ViewBinding systemSettingActivity_ViewBinding, SystemSettingActivity systemSettingActivity) {
        this.binding = systemSettingActivity_ViewBinding;
        this.activity = systemSettingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
