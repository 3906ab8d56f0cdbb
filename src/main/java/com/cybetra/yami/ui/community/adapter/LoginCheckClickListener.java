/*
 * Puts the item's more action behind a login check: a debounced tap with no stored customer id
 * goes to the login screen, otherwise to the listener's onMoreClick.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.user.activity.LoginActivity;

class LoginCheckClickListener extends DebouncedClickListener {

    final DynamicAdapter adapter;
    final DynamicItemModel model;

    LoginCheckClickListener(DynamicAdapter adapter, DynamicItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    protected void onSafeClick(View v) {
        if (!AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(adapter.mContext);
            // Returning here means onMoreClick does not run for this tap, even if the user then
            // logs in.
            return;
        }
        adapter.listener.onMoreClick(model);
    }

}
