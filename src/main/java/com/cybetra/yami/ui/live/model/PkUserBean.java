/*
 * Holds one user's identity and display data: app and customer ids, avatar URL, nickname, room id
 * and an integer state. Plain getters and setters store and return each value unchanged, with no
 * checks, so unset strings read null and state reads 0.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class PkUserBean extends BaseBean {

    private String appId;
    private String customerId;
    private String headPortraitUrl;//用户头像
    private String nickName;//昵称
    private String roomId;
    /**
     * The integer state has no meaning defined in this class, and setState accepts any int.
     */
    private int state;
    public String getAppId() {
        return appId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getState() {
        return state;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
