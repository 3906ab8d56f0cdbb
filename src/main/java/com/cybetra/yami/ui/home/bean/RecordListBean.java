/*
 * One record row with creator and modifier names, long timestamps, gift details and several int
 * counters, all public with no checks.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * FileName: RecordListBean
 * Profile:  记录列表
 */
public class RecordListBean extends BaseBean {

    public int id;
    public String createMan;
    public long createTime;
    public String modifyMan;
    public long modifyTime;
    public long customerId;
    public String giftName;
    public String staticIcon;
    public String giftPrice;
    public String giftBaseNo;
    public int openIndex;
    /**
     * 1普通 2 免费 3广告
     */
    public int openType;
    public int currentPage;
    public String title;
    /**
     * Primitive ints here default to 0 when never set.
     */
    public int openMaxGiftCount;
    public int turnOverConfigId;

}
