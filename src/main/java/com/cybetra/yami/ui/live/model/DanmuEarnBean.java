package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * One paid danmaku of a live round: its text, sender, and the gift it carried (giftType 2).
 */
public class DanmuEarnBean extends BaseBean {
    public String messageContent;
    public String nickName;
    public int giftType;
    public String giftNum;
}
