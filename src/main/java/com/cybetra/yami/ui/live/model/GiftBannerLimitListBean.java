/*
 * One banner limit entry: a URL plus an int count and show time, which default to null and 0.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class GiftBannerLimitListBean extends BaseBean {

    public String limitUrl;
    public int limitCount;
    public int showTime;

}
