/*
 * Sends debounced clicks from UseCouponActivity's ButterKnife binding to the activity's onClick.
 * ButterKnife filters rapid repeat taps, and the activity tells targets apart by the view passed
 * in.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UseCouponClickListener extends DebouncingOnClickListener {
    final UseCouponActivity_ViewBinding binding;
    final UseCouponActivity activity;

    UseCouponClickListener(UseCouponActivity_ViewBinding useCouponActivity_ViewBinding, UseCouponActivity useCouponActivity) {
        this.binding = useCouponActivity_ViewBinding;
        this.activity = useCouponActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
