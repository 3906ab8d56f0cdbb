/*
 * Carries just a title and a content string, both public and null until set.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 校验是否可以登出
 */

public class LogoutBean extends BaseBean {

    public String title;
    public String content;
}
