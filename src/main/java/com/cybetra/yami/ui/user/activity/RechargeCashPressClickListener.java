/*
 * Debounced click listener on a RechargeCashActivity view. After the base class's debounce, the
 * tap and its view are handed to the activity's shared onClick handler.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeCashPressClickListener extends DebouncingOnClickListener {
    final RechargeCashActivity_ViewBinding binding;
    final RechargeCashActivity activity;

    RechargeCashPressClickListener(RechargeCashActivity_ViewBinding binding, RechargeCashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
