/*
 * Daily-charge activity config: an int switch and the URL of the activity page to open.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class DailyChargeConfig extends BaseBean {
    //活动开关
    private int activitySwitch;
    //即将跳转的活动地址
    private String activityUrl;

    public int getActivitySwitch() {
        return activitySwitch;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivitySwitch(int activitySwitch) {
        this.activitySwitch = activitySwitch;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }
}
