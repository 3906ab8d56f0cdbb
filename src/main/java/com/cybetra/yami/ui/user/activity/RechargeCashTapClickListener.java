/*
 * Debounced click listener for a RechargeCashActivity view. Taps that pass the debounce go, with
 * their view, to the activity's onClick, which branches on the view.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeCashTapClickListener extends DebouncingOnClickListener {
    final RechargeCashActivity_ViewBinding binding;
    final RechargeCashActivity activity;

    RechargeCashTapClickListener(RechargeCashActivity_ViewBinding binding, RechargeCashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
