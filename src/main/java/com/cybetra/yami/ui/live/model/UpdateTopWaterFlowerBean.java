/*
 * Carries the water flower entry's state for the top area: room id, name and type, a show flag, a
 * vivble flag, a WaterFlower threshold state and an untyped changeBean.
 */
package com.cybetra.yami.ui.live.model;

import java.io.Serializable;

public class UpdateTopWaterFlowerBean implements Serializable {

    /**
     * Typed as Object, so any value can be stored here and readers must check its type or cast it
     * themselves.
     */
    private Object changeBean;
    private WaterFlower waterFlower;//阈值按钮变化
    private String mRoomId;
    private String roomName;
    private int mRoomType;
    /**
     * A plain int with no codes defined here and separate from vivble; both stay 0 until set.
     */
    private int mIsShowFlower;
    private int vivble;//0不展示 1展示

    public Object getChangeBean() {
        return changeBean;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getVivble() {
        return vivble;
    }

    public WaterFlower getWaterFlower() {
        return waterFlower;
    }

    public int getmIsShowFlower() {
        return mIsShowFlower;
    }

    public String getmRoomId() {
        return mRoomId;
    }

    public int getmRoomType() {
        return mRoomType;
    }

    public void setChangeBean(Object changeBean) {
        this.changeBean = changeBean;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setVivble(int vivble) {
        this.vivble = vivble;
    }

    public void setWaterFlower(WaterFlower waterFlower) {
        this.waterFlower = waterFlower;
    }

    public void setmIsShowFlower(int mIsShowFlower) {
        this.mIsShowFlower = mIsShowFlower;
    }

    public void setmRoomId(String mRoomId) {
        this.mRoomId = mRoomId;
    }

    public void setmRoomType(int mRoomType) {
        this.mRoomType = mRoomType;
    }
}
