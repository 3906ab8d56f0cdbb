package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class YlAlipayInfo extends BaseBean {
    public String msgSrc;//消息来源
    public String msgType;//消息类型
    public String transId;//交易类型
    public String status;//状态
    public String targetStatus;//目标系统转换状态
    public String errCode;//错误内容
    public String merName;//商户名称
    public String msgId;//消息Id
    public String qrCode;//二维码
    public String withholdId;// 代扣 ID
    public String delegatedFlag;

    /**
     * Non-static inner class, so building one in code needs an outer instance, as in info.new
     * AppPayRequest(). Its qrCode is separate from the top-level qrCode.
     */
    public class AppPayRequest {
        public String qrCode;//二维码
    }
    public AppPayRequest appPayRequest;

    public String sign;//签名
    public String seqId;//流水号
    public String settleRefId;//清算参考号
    public String responseTimestamp;
    public String targetSys;//目标系统
    public String merOrderId;//商户订单号
    public int totalAmount;//交易总金额
    public String tid;//终端号
    public String mid;//商户号
    public String connectSys;//连接系统
    public String targetMid;//目标系统商户号
}
