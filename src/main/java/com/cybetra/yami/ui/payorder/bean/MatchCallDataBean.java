/*
 * Call match data. customerId, orderId and endTimeSecond are longs, the age, level and money
 * amounts are ints, and callDuration and orderEndTime stay Strings.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class MatchCallDataBean extends BaseBean {
    public int age;
    public String avatarUrl;
    public String callDuration;
    public long customerId;
    public long endTimeSecond;
    public int gender;
    public int level;
    public String nickname;
    public String orderEndTime;
    public long orderId;
    public boolean publish;
    public int totalAmount;
    public int voiceActorIncome;
}
