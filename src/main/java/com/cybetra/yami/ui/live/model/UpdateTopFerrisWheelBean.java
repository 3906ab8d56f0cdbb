/*
 * Carries the Ferris wheel entry's state for the top area: a switch button list, a stage status,
 * whether it is showing, and a vivble flag. isUpdate picks what to refresh: 0 for the button and 1
 * for the time state. It also holds a room id, a room type and a red packet wait state, the same
 * kind of red packet data that UpdateTopRedBean carries.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.ui.user.bean.StageStatusBean;

import java.io.Serializable;
import java.util.ArrayList;

public class UpdateTopFerrisWheelBean implements Serializable {


    /**
     * Typed as ArrayList rather than List, so the setter needs that concrete type; it stays null
     * until set.
     */
    private ArrayList<FerrisWheelSwitchListBean> switchList;//切换按钮
    private int isUpdate;//0是更新按钮  1：更新时间状态
    private StageStatusBean stageStatusBean;//得到阶段按钮状态
    /**
     * This is-prefixed boolean gets the bean-style accessors isShowFerrisWheel and
     * setShowFerrisWheel.
     */
    private boolean isShowFerrisWheel;//是否在展示
    private int vivble;//0不展示 1展示

    //红包变量
    private String mRoomId;
    private int mRoomType;
    private WaitReceiveRedpInfoBean mWaitReceiveRedpInfoBean;//红包状态

    public int getIsUpdate() {
        return isUpdate;
    }

    public StageStatusBean getStageStatusBean() {
        return stageStatusBean;
    }

    public ArrayList<FerrisWheelSwitchListBean> getSwitchList() {
        return switchList;
    }

    public int getVivble() {
        return vivble;
    }

    public String getmRoomId() {
        return mRoomId;
    }

    public int getmRoomType() {
        return mRoomType;
    }

    public WaitReceiveRedpInfoBean getmWaitReceiveRedpInfoBean() {
        return mWaitReceiveRedpInfoBean;
    }

    public boolean isShowFerrisWheel() {
        return isShowFerrisWheel;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setShowFerrisWheel(boolean showFerrisWheel) {
        isShowFerrisWheel = showFerrisWheel;
    }

    public void setStageStatusBean(StageStatusBean stageStatusBean) {
        this.stageStatusBean = stageStatusBean;
    }

    public void setSwitchList(ArrayList<FerrisWheelSwitchListBean> switchList) {
        this.switchList = switchList;
    }

    public void setVivble(int vivble) {
        this.vivble = vivble;
    }

    public void setmRoomId(String mRoomId) {
        this.mRoomId = mRoomId;
    }

    public void setmRoomType(int mRoomType) {
        this.mRoomType = mRoomType;
    }

    public void setmWaitReceiveRedpInfoBean(WaitReceiveRedpInfoBean mWaitReceiveRedpInfoBean) {
        this.mWaitReceiveRedpInfoBean = mWaitReceiveRedpInfoBean;
    }
}
