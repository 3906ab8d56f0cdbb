package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 道具详情
 */
public class PropDetailBean extends BaseBean {
    //剩余数量
    //状态为0时，表示该道具不限个数和时间
    public String remainNum;
    //风暴剩余时间
    public String remainAmounts;
    //道具失效日期:yyyy-mm-dd; （若其他人看时，该字段不返回)
    public String invalidDateStr;
}
