package com.cybetra.yami.ui.payorder.bean;

import com.quatatec.plus.statistic.bean.BaseEntity;

/**
 * Holds a single long timestamp. Nothing here fixes its unit or epoch.
 */
public class TimeStamp extends BaseEntity {
    public long timestamp;
}
