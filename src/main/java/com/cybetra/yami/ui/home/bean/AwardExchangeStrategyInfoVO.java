/*
 * Holds one exchange strategy's id, name, price and room type and id, plus a status code whose
 * values the field comment lists.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class AwardExchangeStrategyInfoVO extends BaseBean {

    public long id;
    public String strategyName;
    public int strategyPrice;
    public String fetchRoomType;
    public long fetchRoomId;

    // 状态（1-可以兑换、2-钻石数量不够、3-状态暂未启用、4-房间其他问题）
    public int status;

}
