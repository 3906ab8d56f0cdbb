/*
 * Receives coupon changes from the CouponSelector singleton, stores the chosen coupon on the
 * owning dialog and asks the dialog to recompute its total.
 */
package com.cybetra.yami.ui.payorder.widget;

import com.cybetra.yami.ui.payorder.bean.CouponBean;
import com.cybetra.yami.ui.user.utils.CouponSelector;

class CouponSelectListener implements CouponSelector.CouponListener {
    final VoiceOrderDialog owner;

    CouponSelectListener(VoiceOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCouponChanged(CouponBean coupon) {
        // Assigned before refreshTotalPrice so the recalculation sees the new coupon.
        this.owner.selectedCoupon = coupon;
        this.owner.refreshTotalPrice();
    }
}
