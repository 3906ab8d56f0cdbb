/*
 * Forwards debounced clicks from a bound avatar-manager view to the activity's onViewClick, not
 * onClick. The ButterKnife base class filters rapid repeat taps before doClick runs.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAvatarManagerClickListener3 extends DebouncingOnClickListener {

    final UserAvatarManagerActivity activity;

    final UserAvatarManagerActivity_ViewBinding binding;

    UserAvatarManagerClickListener3(UserAvatarManagerActivity_ViewBinding userAvatarManagerActivity_ViewBinding, UserAvatarManagerActivity userAvatarManagerActivity) {
        this.binding = userAvatarManagerActivity_ViewBinding;
        this.activity = userAvatarManagerActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClick(view);
    }
}
