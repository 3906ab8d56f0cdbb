/*
 * Public fields describe one message setting row; code defaults to 0 and the booleans to false.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class MessageSettingBean extends BaseBean {

    public int code;
    public boolean flag;//判断是否是消息的标题
    public boolean state;//是否打开消息推送 true是开，false是关
    public String title;
}
