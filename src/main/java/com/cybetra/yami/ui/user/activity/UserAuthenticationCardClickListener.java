/*
 * Forwards debounced clicks from views bound by UserAuthenticationCardActivity_ViewBinding to the
 * onClick of a UserAuthenticationCardActivity2 instance. The base class drops rapid repeat clicks
 * before doClick runs.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAuthenticationCardClickListener extends DebouncingOnClickListener {

    final UserAuthenticationCardActivity2 activity;

    final UserAuthenticationCardActivity_ViewBinding binding;

    UserAuthenticationCardClickListener(UserAuthenticationCardActivity_ViewBinding userAuthenticationCardActivity_ViewBinding, UserAuthenticationCardActivity2 userAuthenticationCardActivity) {
        this.binding = userAuthenticationCardActivity_ViewBinding;
        this.activity = userAuthenticationCardActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
