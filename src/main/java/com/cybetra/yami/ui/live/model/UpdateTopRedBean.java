/*
 * Carries red packet state for the top area: a room id, a countdown base time and the waiting red
 * packet info. It also has an isUpdate code that picks the button (0) or the time state (1), a
 * vivble flag and a server time.
 */
package com.cybetra.yami.ui.live.model;

import java.io.Serializable;

public class UpdateTopRedBean implements Serializable {

    private String mRoomId;
    /**
     * mInitServerTime and serverTime are separate longs, each set on its own. Nothing here derives
     * one from the other or fixes their unit.
     */
    private long mInitServerTime;//红包倒计时
    private WaitReceiveRedpInfoBean mWaitReceiveRedpInfoBean;//红包状态
    private int isUpdate;//0是更新按钮  1：更新时间状态
    private int vivble;//0不展示 1展示
    private long serverTime;

    public int getIsUpdate() {
        return isUpdate;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getVivble() {
        return vivble;
    }

    public long getmInitServerTime() {
        return mInitServerTime;
    }

    public String getmRoomId() {
        return mRoomId;
    }

    public WaitReceiveRedpInfoBean getmWaitReceiveRedpInfoBean() {
        return mWaitReceiveRedpInfoBean;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setVivble(int vivble) {
        this.vivble = vivble;
    }

    public void setmInitServerTime(long mInitServerTime) {
        this.mInitServerTime = mInitServerTime;
    }

    public void setmRoomId(String mRoomId) {
        this.mRoomId = mRoomId;
    }

    public void setmWaitReceiveRedpInfoBean(WaitReceiveRedpInfoBean mWaitReceiveRedpInfoBean) {
        this.mWaitReceiveRedpInfoBean = mWaitReceiveRedpInfoBean;
    }
}
