/*
 * Holds the list of exchangeable AwardList gifts together with the exchange ratio.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

//         "awardList"    //鱼翅兑换礼物列表
//         "exchangeRatio": "1",      //鱼尾比例
public class ExchangeFishGiftListBean extends BaseBean {
    /**
     * Starts as an empty ArrayList, so iterating before any set finds no items instead of
     * throwing; setAwardList replaces the reference and accepts null.
     */
    private List<AwardList> awardList = new ArrayList<>();

    /**
     * A String, so numeric use needs parsing first.
     */
    private String exchangeRatio;

    public List<AwardList> getAwardList() {
        return awardList;
    }

    public String getExchangeRatio() {
        return exchangeRatio;
    }

    public void setAwardList(List<AwardList> awardList) {
        this.awardList = awardList;
    }

    public void setExchangeRatio(String exchangeRatio) {
        this.exchangeRatio = exchangeRatio;
    }
}
