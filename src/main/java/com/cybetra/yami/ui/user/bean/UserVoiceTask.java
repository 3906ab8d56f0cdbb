package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * <p>
 * description：认证任务
 * </p>
 */
public class UserVoiceTask extends BaseBean {


    public interface TaskType {

        /**头像认证*/
        int AVATAR = 1;

        /**技能申请认证*/
        int SKILL_APPLY = 2;
    }

    /**
     * These are the values taskState takes. 2 means still to be done, not a failure.
     */
    public interface TaskStatus {
        /**审核失败*/
        int FAILE = 0;

        /**审核通过*/
        int OK = 1;

        /**去完成*/
        int NO_STATA = 2;

        /**审核中*/
        int ING = 3;
    }


    public long uid;

    public long customerId;//用户ID

    public int customerTaskItemId;//任务项目ID

    public String taskName;//任务项目

    public int taskState;//0：审核失败，1：审核通过，2：去完成；3：审核中

}
