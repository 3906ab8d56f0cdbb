package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class ReceiveTreasureBean extends BaseBean {

    public String devilSign;// 是否开启放大招功能
    public String sendNo;
    /**
     * The amounts are strings and the flags below are compared as text.
     */
    public String treasureAmounts;
    public String luckyAmounts;
    public String receiveAmount;
    public String finishFlag;// 是否领取完毕（Y完毕、N未完毕）
    public String treasureResult;// 是否抽中官方大额红包或幸运亏包（Y是、N否）
    /** The random number the expedition result was drawn with. */
    public String randomResult;
}
