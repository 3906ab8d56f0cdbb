package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * Prices, amounts and countdown are strings. Parse them before doing any arithmetic.
 */
public class OrderDetailNew extends BaseBean {
    public String appId; //APP ID
    public String customerId; //用户id
    public String nickName; //用户昵称
    public String headPortraitUrl; //用户头像
    public String sex; //性别
    public String age; //年龄
    public String birthday; //生日
    public String skillName; //技能名称
    public String servicePrice; //服务价格
    public String skillItemId; //技能项id
    public String serviceId; //服务id
    public String serviceUnit; //服务单位
    public String startServiceTime; //服务开始时间
    public String appointTime; //预约时间
    public String appointStartTime; //预约开始服务时间
    public String orderTime; //下单时间
    public String orderAmount;  //订单金额
    /**
     * Seconds as a string; it is null when absent, so check before parsing.
     */
    public String countDownSeconds; //倒计时秒
    public int customerLevel; //用户等级
    public String identityStatus; //用户v认证状态
    public String vStatus; //大V认证状态
    public String orderId; //订单id
    public String orderNum; //订单号
    public int orderStatus; //订单状态
    public String refundReason; //退款原因
    public int refundStatus; //退款状态

    public int refundFlag; //退款标识 
    public int skillType;  //服务方式
    public String couponPrice; //陪玩券抵扣金额
    public String discountRate; //折扣率

    public String remark; //订单备注
    public String startTime; //开始时间
    public String endTime; //结束时间
    public String msgContent; //消息内容
}
