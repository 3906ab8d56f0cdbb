/*
 * One row of an hourly ranking: rank, profile fields, a score kept as a String, and a separate
 * long pursueScore.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class CustomerHourRank extends BaseBean {

    public int rank;
    public String headPortraitUrl;
    public String nickName;
    public String customerId;
    public int sex;
    public int anchorLevel;
    public int age;
    public String score;

    /**
     * 聊天室-实时PK-追求值
     */
    public long pursueScore;
}
