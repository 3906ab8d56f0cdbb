/*
 * One skill entry in which every field is a String, prices and discontPrice included, so any
 * arithmetic must parse them first.
 */
package com.cybetra.yami.ui.payorder.bean;

public class OrderDisplayItem {
    public String couponDeductPrice;
    public String couponPrice;
    public String customerCouponId;
    public String discontPrice;
    public String price;
    public String serviceUnit;
    public String showTip;
    public String skillIcon;
    public String skillItemId;
    public String skillItemName;
    public String skillType;
    public String userSkillItemId;
}
