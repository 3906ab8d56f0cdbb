/*
 * Debounced listener set on the charge layout (mTextCharge) by
 * MatchConversationActivity_ViewBinding; every click calls the activity's onChargeViewClick with
 * the clicked view, as the avatar, close and back listeners also do.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChargeClickListener2 extends DebouncingOnClickListener {

    final MatchConversationActivity_ViewBinding binding;
    final MatchConversationActivity activity;

    ChargeClickListener2(MatchConversationActivity_ViewBinding binding, MatchConversationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onChargeViewClick(view);
    }
}
