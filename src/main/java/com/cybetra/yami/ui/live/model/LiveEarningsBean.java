/*
 * One earnings record: gift icon, price and count as Strings, sender details, send time and
 * customer id.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LiveEarningsBean extends BaseBean {
    public String giftIcon;
    public String giftPrice;
    public String giftNum;
    public String headUrl;
    public String nickName;
    public String uid;
    public long sendTime;
    public long customerId;
}
