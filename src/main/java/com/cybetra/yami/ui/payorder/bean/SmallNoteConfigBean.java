/*
 * Holds four public strings with no accessors, so callers read and write them directly.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class SmallNoteConfigBean extends BaseBean {

    //用户
    public String user_policy;

    //主播
    public String user_policy2;

    //发送纸条
    public String send_note;

    //接收到的纸条
    public String take_note;

}
