/*
 * Serializable extra holding notification text and a type code matched against the two constants
 * below.
 */
package com.garrolia.pick.im.model;

import java.io.Serializable;

public class NewExtraBean implements Serializable {
    public String notifyContent;

    public int type;//1:表示需要对话窗口需要滚到最顶部  2：表示需要推送相关消息通知
    public static final int CONTNET_TYPE_CHAT_UP = 1;
    public static final int CONTNET_TYPE_NOTIFY = 2;
}
