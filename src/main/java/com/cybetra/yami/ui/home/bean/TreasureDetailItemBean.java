/*
 * One treasure receipt: receiver and sender ids, avatars and nicknames, the shown amount, a long
 * receive time and a result.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class TreasureDetailItemBean extends BaseBean {

    public String customerId;

    public String headPortraitUrl;

    public String nickName;

    public String sendId;

    public String sendHeadPortraitUrl;
    public String sendNickName;

    public String showAmount;

    public long receiveTime;

    public int treasureResult;
}
