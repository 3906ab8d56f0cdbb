/*
 * Card data for one user: a numeric customerId plus string uid, nickname, head image URL and type;
 * mysteryStatus is a boxed Integer, so it stays null when never set.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 名人堂消息卡片
 */
public class FameBean extends BaseBean {

    public long customerId;
    public String headImgUrl;
    public String nickName;
    public String uid;
    public String type;
    public Integer mysteryStatus;
}
