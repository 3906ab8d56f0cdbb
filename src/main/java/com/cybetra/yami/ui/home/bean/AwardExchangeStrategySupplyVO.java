/*
 * Describes one gift entry tied to a strategy by strategyId. It holds the gift's price, image and
 * count, a fetch source and URL, and the customer's remaining count for the day.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class AwardExchangeStrategySupplyVO extends BaseBean {

    public long id;
    public long strategyId;
    public String propCategoryNo;
    public String giftBaseNo;
    public String giftName;
    public String giftUnityName;
    public int giftPrice;
    public String giftImgUrl;
    public int giftNum;
    public int fetchSource;
    public String fetchUrl;

    // 0-用户当日已领取可兑换剩余数量
    public int customerRemainNum;

}
