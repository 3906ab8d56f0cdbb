package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 实名认证状态
 */
public class CheckStatusBean extends BaseBean {
    /**
     * 0未认证  1已认证
     */
    public String checkStatus;  //实名认证
}
