/*
 * Holds the request fields shared by AudioParameter and TextParameter, which both extend it: the
 * tenant access key, the strategy app id and the detection type.
 */
package com.cybetra.yami.common.fengkong.entity.request;

import java.io.Serializable;

public class BaseParameter implements Serializable {

    /**
     * 租户编码
     */
    public String accessKey;
    /**
     * 申请的匹配策略
     */
    public String appId;
    /**
     * 检测类型
     */
    public String type;
}
