package com.cybetra.yami.ui.live.model;

import java.util.List;

/**
 * 聊天室小时榜: the rooms of the hour, seconds left in it, and the hour of the last period.
 */
public class ChatHourRankVO {

    private List<HourRankVO> chatHourRankList;

    private int endSeconds;

    private int lastTime;

    public List<HourRankVO> getChatHourRankList() {
        return chatHourRankList;
    }

    public int getEndSeconds() {
        return endSeconds;
    }

    public int getLastTime() {
        return lastTime;
    }
}
