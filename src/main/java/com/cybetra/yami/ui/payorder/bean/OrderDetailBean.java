/*
 * Order detail that does not extend BaseBean. The amount and price are floats, the counts and
 * status codes are ints, and the ids and names are Strings.
 */
package com.cybetra.yami.ui.payorder.bean;

public class OrderDetailBean {
    public int age;
    public String anotherHeadPortraitUrl;
    public String anotherNickName;
    public String customerId;
    public int dvStatus;
    public float orderAmounts;
    public String orderId;
    public int orderNum;
    public int orderStatus;
    public float price;
    public String productId;
    public String productName;
    public String refundReason;
    public int sex;
    public String startTimeStr;
}
