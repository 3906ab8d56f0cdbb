/*
 * Another RechargeCashActivity binding listener. The base class drops taps that repeat too
 * quickly, and the remaining ones reach the activity's onClick along with the clicked view.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeCashTouchClickListener extends DebouncingOnClickListener {
    final RechargeCashActivity_ViewBinding binding;
    final RechargeCashActivity activity;

    RechargeCashTouchClickListener(RechargeCashActivity_ViewBinding binding, RechargeCashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
