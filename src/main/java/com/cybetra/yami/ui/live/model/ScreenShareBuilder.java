/*
 * The constructor builds nothing beyond copying five share fields into public mutable fields:
 * target user id, icon URL, nickname, qingYinAppId and the fan count as a string.
 */
package com.cybetra.yami.ui.live.model;

public class ScreenShareBuilder {


    public ScreenShareBuilder(String targetUserId, String userIconUrl, String nickName, String qingYinAppId, String fansCount) {
        this.targetUserId = targetUserId;
        this.userIconUrl = userIconUrl;
        this.nickName = nickName;
        this.qingYinAppId = qingYinAppId;
        this.fansCount = fansCount;
    }

    public String targetUserId;
    public String userIconUrl;
    public String nickName;
    public String qingYinAppId;
    public String fansCount;
}
