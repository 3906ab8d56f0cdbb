/*
 * Records one past exchange with its strategy name, price, id and creation time, and two
 * RecordGainBean lists for gained and supplied items.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class ExchangeRecord extends BaseBean {

    public String strategyName;
    public int strategyPrice;
    public long strategyId;
    public long createTime;
    public List<RecordGainBean> recordGainList;
    public List<RecordGainBean> recordSupplyList;
}
