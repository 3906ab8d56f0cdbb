/*
 * Relays clicks from a view wired by UserBindPhoneActivity_ViewBinding into
 * UserBindPhoneActivity.onViewClicked.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserBindPhoneClickHandler extends DebouncingOnClickListener {
    final UserBindPhoneActivity_ViewBinding binding;
    final UserBindPhoneActivity activity;

    UserBindPhoneClickHandler(UserBindPhoneActivity_ViewBinding binding, UserBindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
