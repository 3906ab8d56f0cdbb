/*
 * Debounced listener bound to a JoinAnchorActivity view. The click calls onViewClicked with no
 * arguments, so the activity is not told which view was tapped.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinAnchorViewClickListener extends DebouncingOnClickListener {
    final JoinAnchorActivity_ViewBinding binding;
    final JoinAnchorActivity activity;

    JoinAnchorViewClickListener(JoinAnchorActivity_ViewBinding binding, JoinAnchorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
