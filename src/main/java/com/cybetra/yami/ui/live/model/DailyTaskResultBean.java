package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 简介: 每日任务的结果
 *  任务code参考
 * 邀请好友 inviteFriends
 * 观看时间 videoTime
 * 每日签到 dailySign
 * 好友聊天 friendChat
 * 直播间黑屏 liveBlack
 * 每日分享直播间 shareRoom
 */
public class DailyTaskResultBean extends BaseBean {

    /**
     * taskType : shareRoom
     * participationResult : false
     */

    private String taskType;
    /**
     * Reads false when absent. taskType is a free String and is never checked against the listed
     * codes.
     */
    private boolean participationResult;

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public boolean isParticipationResult() {
        return participationResult;
    }

    public void setParticipationResult(boolean participationResult) {
        this.participationResult = participationResult;
    }
}
