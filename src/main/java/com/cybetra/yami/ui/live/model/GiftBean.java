package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 聊天室 礼物
 */
public class GiftBean extends BaseBean {
    public String categoryNo;
    public String categoryName;
    /**
     * This stays null until set. It is never initialized to an empty list.
     */
    public List<GiftListBean> giftList;
    /** 1 fish, 2 and 3 props, otherwise gifts. */
    public int type;
}
