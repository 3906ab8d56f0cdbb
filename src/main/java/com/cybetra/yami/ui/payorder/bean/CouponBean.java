/*
 * Coupon data with prices kept as Strings and couponType and timeMark as ints. CouponClickListener
 * reads skillItemId: "0" opens the category screen, and any other value passes skillItemName to
 * the category list screen.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class CouponBean extends BaseBean {
    public String backColor;
    public String couponDeductPrice;
    public String couponId;
    public String couponName;
    public String couponPrice;
    public int couponType;
    public String customerCouponId;
    public String endTime;
    public String fullPrice;
    public String imgBg;
    public String skillItemId;
    public String skillItemName;
    public String startTime;
    public int timeMark;
}
