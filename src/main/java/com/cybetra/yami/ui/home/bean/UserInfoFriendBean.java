package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 扩展信息
 */

public class UserInfoFriendBean extends BaseBean {

    /**
     * 学校
     */
    public String school;
    /**
     * 学校名称
     */
    public String schoolName;
    /**
     * 身高
     */
    public int height;
    /**
     * 交友目标
     */
    public String friendGoal;
    /**
     * 交友目标名称
     */
    public String friendGoalName;
    /**
     * 职业
     */
    public String occupation;
    /**
     * 职业id
     */
    public String occupationId;
    /**
     * 职业父类id
     */
    public String occupationParentId;

    /**
     * 学历
     */
    public String qualifications;
    /**
     * 学历名称
     */
    public String qualificationsName;
    /**
     * 情感状态
     */
    public String emotion;
    /**
     * 情感状态名称
     */
    public String emotionName;
    /**
     * 是否在校
     */
    public int inStudy;
    /**
     * 链接
     */
    public String url;
    /**
     * 审核状态
     */
    public int checkState;
}
