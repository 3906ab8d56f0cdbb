/*
 * Debounced click listener for a RechargeCashActivity view. Accepted taps are passed to the
 * activity's common onClick, which receives the tapped view to tell it apart from the others.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeCashLinkClickListener extends DebouncingOnClickListener {
    final RechargeCashActivity_ViewBinding binding;
    final RechargeCashActivity activity;

    RechargeCashLinkClickListener(RechargeCashActivity_ViewBinding binding, RechargeCashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
