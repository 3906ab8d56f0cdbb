/*
 * Receives coupon choices from UseCouponAdapter. Both the use and unuse actions store the tapped
 * coupon in the CouponSelector singleton and close UseCouponActivity, so the caller reads the
 * choice from CouponSelector.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.ui.payorder.adapter.UseCouponAdapter;
import com.cybetra.yami.ui.payorder.bean.CouponBean;
import com.cybetra.yami.ui.user.utils.CouponSelector;

class UseCouponItemListener implements UseCouponAdapter.OnCouponClickListener {
    final UseCouponActivity activity;

    UseCouponItemListener(UseCouponActivity useCouponActivity) {
        this.activity = useCouponActivity;
    }

    @Override // com.cybetra.yami.ui.payorder.adapter.UseCouponAdapter.OnCouponClickListener
    public void onUnuse(int i, CouponBean couponBean) {
        CouponSelector.getInstance().setCoupon(couponBean);
        this.activity.finish();
    }

    @Override // com.cybetra.yami.ui.payorder.adapter.UseCouponAdapter.OnCouponClickListener
    public void onUse(int i, CouponBean couponBean) {
        CouponSelector.getInstance().setCoupon(couponBean);
        this.activity.finish();
    }
}
