/*
 * A boolean grabHallOpen and an int minAmount.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class OrderRoomOpen extends BaseBean {
    public boolean grabHallOpen;
    public int minAmount;
}
