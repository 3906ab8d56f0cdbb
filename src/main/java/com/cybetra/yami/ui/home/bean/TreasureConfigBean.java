/*
 * Holds a treasure chest's settings: opening level, openable flag, denominations, total chest
 * count, and a result code and message.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class TreasureConfigBean extends BaseBean {

    /**
     * 开启等级
     */
    public int openLevel;
    /**
     * 是否可开启
     */
    public int openable;
    /**
     * 面额
     */
    public String denominations;
    /**
     * 宝箱总数
     */
    public int treasureTotalNum;

    public String resultCode;
    public String resultMsg;
}
