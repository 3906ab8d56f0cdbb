package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

// 兑换奖品配置
public class AwardExchangeConfig extends BaseBean {

    /**
     * level is kept as text, not as a number.
     */
    public String level;

    // 状态（0-新注册 1-新手自己开播  2-通过邀请进入语聊房 3-正常用户）
    public int status;

    // 提示语
    public String ruleWord;
}
