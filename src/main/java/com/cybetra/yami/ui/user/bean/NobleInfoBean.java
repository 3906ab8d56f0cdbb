/*
 * Public-field data holder for one noble entry: identity, display, type and level, consumption
 * amounts, period and expiry times, wear state and a user level condition.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class NobleInfoBean extends BaseBean {
    public long nobleId;
    public String name;
    public String icon;
    public int nobleType;//贵族类型0月卡，1周卡，2本月解锁
    public int level;
    public long upgradeConsumeAmount;
    public long keepConsumeAmount;
    public long consumeAmount;

    public int periods;
    public String periodBeginTime;
    public String expiredTime;

    public int wearStatus;//穿戴状态，0未穿戴，1穿戴中
    public String wearTime;//穿戴时间
    public String nowTime;//当前时间

    public int userLevelCondition;
}
