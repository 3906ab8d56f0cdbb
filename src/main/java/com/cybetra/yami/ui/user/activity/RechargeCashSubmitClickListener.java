/*
 * Debounced listener created for a RechargeCashActivity view. Each accepted click calls the
 * activity's onClick with the view, so all the bound views share one handler.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeCashSubmitClickListener extends DebouncingOnClickListener {
    final RechargeCashActivity_ViewBinding binding;
    final RechargeCashActivity activity;

    RechargeCashSubmitClickListener(RechargeCashActivity_ViewBinding binding, RechargeCashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
