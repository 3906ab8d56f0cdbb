/*
 * Carries a treasure's detail: its head portrait and nickname, counts, a result code and message,
 * and a list of TreasureDetailItemBean receipts.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class TreasureDetailBean extends BaseBean {
    public String devilSign;
    public String drawNum;
    public String resultCode;
    public String resultMsg;
    public List<TreasureDetailItemBean> receiveList;
    public String treasureHeadPortraitUrl;
    public String treasureNickName;
    public String treasureNum;
}
