/*
 * Forwards a tap on a coupon card's use button to the adapter's OnCouponClickListener, with the
 * position and coupon captured at bind time. The listener is looked up on each tap, and a null
 * listener makes the tap do nothing.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.view.View;

import com.cybetra.yami.ui.payorder.bean.CouponBean;

class UseCouponClickListener implements View.OnClickListener {
    final UseCouponAdapter adapter;
    final int position;
    final CouponBean coupon;

    UseCouponClickListener(UseCouponAdapter adapter, int position, CouponBean coupon) {
        this.adapter = adapter;
        this.position = position;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        UseCouponAdapter.OnCouponClickListener listener = adapter.clickListener;
        if (listener != null) listener.onUse(position, coupon);
    }
}
