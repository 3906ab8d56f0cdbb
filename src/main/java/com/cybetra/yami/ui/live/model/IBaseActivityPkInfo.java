/*
 * Shared view of an activity PK: its state, start time, duration in minutes and unique id.
 */
package com.cybetra.yami.ui.live.model;

public interface IBaseActivityPkInfo {

    long getActivityPkState();

    long getActivityStartTime();//活动开始时间

    int getActivityPkMinute();//pk持续的时间

    String getActivityPkId();//pk唯一id
}
