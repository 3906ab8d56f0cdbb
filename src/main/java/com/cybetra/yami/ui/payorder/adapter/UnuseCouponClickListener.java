/*
 * Forwards a tap on the footer's unuse button to the adapter's OnCouponClickListener. It passes
 * the bound position and the coupon found at that position in the adapter's list when the tap
 * happens.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.view.View;

class UnuseCouponClickListener implements View.OnClickListener {
    final UseCouponAdapter adapter;
    final int position;

    UnuseCouponClickListener(UseCouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        UseCouponAdapter.OnCouponClickListener listener = adapter.clickListener;
        if (listener != null) listener.onUnuse(position, adapter.coupons.get(position));
    }
}
