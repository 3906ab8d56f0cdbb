/*
 * Public gift name and number, an int successful flag and a long periodsId.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class UnReadResultBean extends BaseBean {

    public String giftName;
    public String giftNo;
    public int successful;
    public long periodsId;

}
