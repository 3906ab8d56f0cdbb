/*
 * Holds one system message. SystemMessageAdapter displays bespeakSendTime, title, messageContent
 * as HTML, targetUrl and backgroundImageUrl.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

public class SysMessage extends BaseBean {
    //消息标题
    public String title;

    //发送时间
    public String sendTime;

    //消息描述
    public String messageDescribe;

    public String messageContent;

    /**
     * Milliseconds, as passed to TimeUtils.millis2String when the row's time is formatted.
     */
    public long bespeakSendTime;

    //目标URL
    public String targetUrl;

    //背景图片地址
    public String backgroundImageUrl;

}
