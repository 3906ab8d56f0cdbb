/*
 * Holds three daily-task flags, taskShare, taskChat and taskLookTime, each read through an
 * is-getter and written through a setter; all three are false until set.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 每日任务
 */
public class DailyTaskBean extends BaseBean {

    /**
     * "taskShare"=true   每日分享        true
     * "taskChat"=true  好友聊天（暂无路口）    true
     * "taskLookTime"=false 观看时间（暂无路口）    false
     */

    private boolean taskShare;
    private boolean taskChat;
    private boolean taskLookTime;

    public boolean isTaskShare() {
        return taskShare;
    }

    public void setTaskShare(boolean taskShare) {
        this.taskShare = taskShare;
    }

    public boolean isTaskChat() {
        return taskChat;
    }

    public void setTaskChat(boolean taskChat) {
        this.taskChat = taskChat;
    }

    public boolean isTaskLookTime() {
        return taskLookTime;
    }

    public void setTaskLookTime(boolean taskLookTime) {
        this.taskLookTime = taskLookTime;
    }


}
