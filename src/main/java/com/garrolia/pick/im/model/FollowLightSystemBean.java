/*
 * Pairs a notice kind with a list of tip lines; setTip stores the given list reference and getTip
 * returns it, and it stays null until set.
 */
package com.garrolia.pick.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * "bizType": 通知类型
 * "tip": 信息内容
 */
public class FollowLightSystemBean implements Serializable {
    private String bizType;
    private List<String> tip;

    public String getBizType() {
        return bizType;
    }

    public List<String> getTip() {
        return tip;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setTip(List<String> tip) {
        this.tip = tip;
    }
}
