/*
 * Holds one entry of the room's top activity list, where type picks which of five payload beans
 * applies. getItemType returns that same type, so a multi-item adapter from the com.chad.library
 * package can pick a layout for the entry. Nothing here ties type to the payload that is set, so
 * callers must set the type and the matching payload together.
 */
package com.cybetra.yami.ui.live.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomTopActivityBean implements MultiItemEntity {

    /**
     * Values 1 to 5 match the codes in the type comment below, and no other value has a constant.
     */
    public static final int PK_FLOUT = 1;
    public static final int RED = 2;
    public static final int FERRISWHEEL = 3;
    public static final int WATERFLOWER = 4;
    public static final int HOTCONTESTS = 5;

    private int type;//1:pk浮层，2:红包，3:纯情摩天轮，4:美人鱼砸花，5：热力赛事

    private UpdateTopPkFloatBean updateTopPkFloatBean;//pk浮层状态
    private UpdateTopHotContestsBean updateTopHotContestsBean;//热力赛事状态
    private UpdateTopRedBean updateTopRedBean;//红包状态
    private UpdateTopFerrisWheelBean updateTopFerrisWheelBean;
    private UpdateTopWaterFlowerBean updateTopWaterFlowerBean;


    @Override
    public int getItemType() {
        // Returns type unchanged, so an entry whose type was never set reports 0, which matches no
        // constant above.
        return type;
    }

    public int getType() {
        return type;
    }

    public UpdateTopFerrisWheelBean getUpdateTopFerrisWheelBean() {
        return updateTopFerrisWheelBean;
    }

    public UpdateTopHotContestsBean getUpdateTopHotContestsBean() {
        return updateTopHotContestsBean;
    }

    /**
     * These accessors are named HotPkFloat but read and write the pk float field
     * updateTopPkFloatBean.
     */
    public UpdateTopPkFloatBean getUpdateTopHotPkFloatBean() {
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

    public void setUpdateTopHotPkFloatBean(UpdateTopPkFloatBean updateTopPkFloatBean) {
        this.updateTopPkFloatBean = updateTopPkFloatBean;
    }

    public void setUpdateTopRedBean(UpdateTopRedBean updateTopRedBean) {
        this.updateTopRedBean = updateTopRedBean;
    }

    public void setUpdateTopWaterFlowerBean(UpdateTopWaterFlowerBean updateTopWaterFlowerBean) {
        this.updateTopWaterFlowerBean = updateTopWaterFlowerBean;
    }
}
