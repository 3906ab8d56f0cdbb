/*
 * A notification payload with public fields. Its code constants are Strings, so compare them with
 * equals, not ==.
 */
package com.garrolia.pick.im.model;

/**
 * 通知实体
 */
public class MsgNotifyEntity {

    public String type;
    public String clsType;
    public String content;
    public int status;
    /**
     * Typed as Object, so readers must check its runtime type before casting.
     */
    public Object contentExtra;

    public static final String SERVICE_AGREE = "10"; //同意服务
    public static final String SERVICE_REFUSE = "11"; //拒绝服务

    public static final String SUBSCRIBE_NONE = "0"; //未订阅
    public static final String SUBSCRIBE_YOU = "1"; //(你是)订阅者
    public static final String SUBSCRIBE_EACH = "2"; //互相订阅

    public static final String BLACK_LIST_TIPS = "20";//免打扰或黑名单
}
