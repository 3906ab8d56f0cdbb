/*
 * A Serializable update for the room's top area, where type says which activity changed and one of
 * the five payload fields carries its state. It has the same type and payload fields as
 * RoomTopActivityBean. Unlike that class, it is Serializable rather than a MultiItemEntity, and it
 * names its pk float accessors getUpdateTopPkFloatBean and setUpdateTopPkFloatBean.
 */
package com.cybetra.yami.ui.live.model;

import java.io.Serializable;

public class UpdateTopBean implements Serializable {
    /**
     * RoomTopActivityBean defines a fifth code, HOTCONTESTS = 5, besides the four listed here, and
     * this class also has a hot contests payload.
     */
    private int type;//1:pk浮层，2:红包，3:纯情摩天轮，4:美人鱼劈花

    /**
     * Each payload class is Serializable, so the whole update can be serialized as long as the
     * beans nested inside the payloads are Serializable too.
     */
    private UpdateTopPkFloatBean updateTopPkFloatBean;//pk浮层状态
    private UpdateTopHotContestsBean updateTopHotContestsBean;//热力赛事状态
    private UpdateTopRedBean updateTopRedBean;//红包状态
    private UpdateTopFerrisWheelBean updateTopFerrisWheelBean;
    private UpdateTopWaterFlowerBean updateTopWaterFlowerBean;

    public int getType() {
        return type;
    }

    public UpdateTopFerrisWheelBean getUpdateTopFerrisWheelBean() {
        return updateTopFerrisWheelBean;
    }

    public UpdateTopHotContestsBean getUpdateTopHotContestsBean() {
        return updateTopHotContestsBean;
    }

    public UpdateTopPkFloatBean getUpdateTopPkFloatBean() {
        return updateTopPkFloatBean;
    }

    public UpdateTopRedBean getUpdateTopRedBean() {
        return updateTopRedBean;
    }

    public UpdateTopWaterFlowerBean getUpdateTopWaterFlowerBean() {
        return updateTopWaterFlowerBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTopFerrisWheelBean(UpdateTopFerrisWheelBean updateTopFerrisWheelBean) {
        this.updateTopFerrisWheelBean = updateTopFerrisWheelBean;
    }

    public void setUpdateTopHotContestsBean(UpdateTopHotContestsBean updateTopHotContestsBean) {
        this.updateTopHotContestsBean = updateTopHotContestsBean;
    }

    public void setUpdateTopPkFloatBean(UpdateTopPkFloatBean updateTopPkFloatBean) {
        this.updateTopPkFloatBean = updateTopPkFloatBean;
    }

    public void setUpdateTopRedBean(UpdateTopRedBean updateTopRedBean) {
        this.updateTopRedBean = updateTopRedBean;
    }

    public void setUpdateTopWaterFlowerBean(UpdateTopWaterFlowerBean updateTopWaterFlowerBean) {
        this.updateTopWaterFlowerBean = updateTopWaterFlowerBean;
    }
}
