/*
 * Forwards debounced clicks on a bound view to the coupon list activity's onClick. The ButterKnife
 * base class drops rapid repeat clicks before doClick runs, so onClick sees at most one per burst.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponListClickListener extends DebouncingOnClickListener {

    final CouponListActivity activity;

    final CouponListActivity_ViewBinding binding;

    CouponListClickListener(CouponListActivity_ViewBinding couponListActivity_ViewBinding, CouponListActivity couponListActivity) {
        this.binding = couponListActivity_ViewBinding;
        this.activity = couponListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
