package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class TurnOverConfig extends BaseBean {

    /**
     * Both level fields are strings, so parse them before any numeric comparison.
     */
    public String level;//等级
    public String levelConfig;//等级配置数
    public String routerUrl;//人物跳转链接
    public int status;//签到翻牌开关 1开 0关
}
