/*
 * Opens the car list screen from the user card, but only when the card's customerId matches the
 * signed-in user.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.view.activity.VCarListActivity;

class LiveUserCardCarListClickListener implements View.OnClickListener {
    final LiveUserCardDialogFragment fragment;

    LiveUserCardCarListClickListener(LiveUserCardDialogFragment liveUserCardDialogFragment) {
        this.fragment = liveUserCardDialogFragment;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.equals is null-safe, so a missing id does not throw. A card of any other user
        // leaves the click with no effect.
        if (TextUtils.equals(this.fragment.cardBean.customerId, AuthSession.getCustomerId())) {
            LiveUserCardDialogFragment liveUserCardDialogFragment = this.fragment;
            liveUserCardDialogFragment.startActivity(new Intent(liveUserCardDialogFragment.context, VCarListActivity.class));
        }
    }
}
