/*
 * Debounced click handler for ModifySignActivity: ButterKnife's base class filters out fast repeat
 * clicks and then invokes doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifySignClickListener extends DebouncingOnClickListener {
    final ModifySignActivity_ViewBinding binding;
    final ModifySignActivity activity;

    ModifySignClickListener(ModifySignActivity_ViewBinding binding, ModifySignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick chooses what the tapped view does.
        activity.onClick(view);
    }
}
