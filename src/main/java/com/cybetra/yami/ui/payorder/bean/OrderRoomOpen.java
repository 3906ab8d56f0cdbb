package com.cybetra.yami.ui.payorder.bean;

import com.quatatec.plus.statistic.bean.BaseEntity;

/**
 * Extends BaseEntity rather than BaseBean. minAmount is an int.
 */
public class OrderRoomOpen extends BaseEntity {
    public boolean grabHallOpen;
    public int minAmount;
}
