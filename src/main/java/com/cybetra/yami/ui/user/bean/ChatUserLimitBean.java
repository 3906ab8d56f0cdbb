/*
 * Public fields with no accessors, which default to false and 0 until assigned.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 对话资源判断
 */
public class ChatUserLimitBean extends BaseBean {

    public boolean flag;//false表示没有资源，true表示有资源
    public int num; //扣除的次数，flag为true的时候才有值
}
