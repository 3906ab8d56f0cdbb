/*
 * Debounced click listener bound to a UserRealNameProtocolActivity view. Taps that pass the base
 * class's debounce are forwarded, together with the tapped view, to the activity's onClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameProtocolClickListener extends DebouncingOnClickListener {
    final UserRealNameProtocolActivity_ViewBinding binding;
    final UserRealNameProtocolActivity activity;

    RealNameProtocolClickListener(UserRealNameProtocolActivity_ViewBinding binding, UserRealNameProtocolActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
