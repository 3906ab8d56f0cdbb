/*
 * Holds one shared coupon selection in a lazily created singleton; setCoupon stores the coupon and
 * at once pushes it to the single registered listener, if there is one.
 */
package com.cybetra.yami.ui.user.utils;

import com.cybetra.yami.ui.payorder.bean.CouponBean;

/**
 * 商品优惠卷
 */
public class CouponSelector {

    private static CouponSelector instance;

    CouponBean coupon;

    CouponListener listener;

    /**
     * Replaces any earlier listener, so only the latest one is notified.
     */
    public void setListener(CouponListener listener) {
        this.listener = listener;
    }

    public static CouponSelector getInstance() {
        if (instance == null) {
            instance = new CouponSelector();
        }
        return instance;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
        if (listener != null) {
            listener.onCouponChanged(coupon);
        }
    }

    public interface CouponListener {

        void onCouponChanged(CouponBean coupon);
    }

}
