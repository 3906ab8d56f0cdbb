/*
 * Game invitation data carried as the content of LiveGameInviteMQBean. It holds the game type and
 * the launching and receiving users' ids, nicknames and head image URLs. It also holds a second
 * count, a timestamp, a type code and an isFromApi flag, all private and reached through plain
 * accessors.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 发起邀请
 */
public class LiveGameLaunchBean extends BaseBean {
    private int gameType;
    private String launchHeadPortraitUrl;
    private String launchId;
    private String launchNickName;
    private String receiveHeadPortraitUrl;
    private String receiveId;
    private String receiveNickName;
    /**
     * second and type are ints with no range enforced, and timestamp is a long.
     */
    private int second;
    private long timestamp;
    /**
     * type is separate from gameType, and both are stored exactly as given.
     */
    private int type;
    /**
     * The accessors are isFromApi() and setFromApi(boolean), so bean-style tools that use them see
     * a property named fromApi rather than isFromApi.
     */
    private boolean isFromApi;

    public int getGameType() {
        return gameType;
    }

    public String getLaunchHeadPortraitUrl() {
        return launchHeadPortraitUrl;
    }

    public String getLaunchId() {
        return launchId;
    }

    public String getLaunchNickName() {
        return launchNickName;
    }

    public String getReceiveHeadPortraitUrl() {
        return receiveHeadPortraitUrl;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveNickName() {
        return receiveNickName;
    }

    public int getSecond() {
        return second;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public boolean isFromApi() {
        return isFromApi;
    }

    /**
     * The parameter fromApi differs from the field name, so the assignment works without this.
     */
    public void setFromApi(boolean fromApi) {
        isFromApi = fromApi;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setLaunchHeadPortraitUrl(String launchHeadPortraitUrl) {
        this.launchHeadPortraitUrl = launchHeadPortraitUrl;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public void setLaunchNickName(String launchNickName) {
        this.launchNickName = launchNickName;
    }

    public void setReceiveHeadPortraitUrl(String receiveHeadPortraitUrl) {
        this.receiveHeadPortraitUrl = receiveHeadPortraitUrl;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveNickName(String receiveNickName) {
        this.receiveNickName = receiveNickName;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }
}
