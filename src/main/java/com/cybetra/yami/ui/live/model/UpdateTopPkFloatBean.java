/*
 * Carries pk float state for the top area: an unclaimed treasure box, a typeUpdate code and a
 * vivble flag.
 */
package com.cybetra.yami.ui.live.model;

import java.io.Serializable;

public class UpdateTopPkFloatBean implements Serializable {

    /**
     * Holds a TreasureBoxAwardUnclaimedBoxBean, which gives the box icon, id, drop record and
     * isShow flag for the float.
     */
    private TreasureBoxAwardUnclaimedBoxBean contestsConfigBean;
    private int typeUpdate;//0更新view赛事数据,1更新赛事状态
    private int vivble;//0是不可见，1是可见

    public TreasureBoxAwardUnclaimedBoxBean getContestsConfigBean() {
        return contestsConfigBean;
    }

    public int getTypeUpdate() {
        return typeUpdate;
    }

    public int getVivble() {
        return vivble;
    }

    public void setContestsConfigBean(TreasureBoxAwardUnclaimedBoxBean contestsConfigBean) {
        this.contestsConfigBean = contestsConfigBean;
    }

    public void setTypeUpdate(int typeUpdate) {
        this.typeUpdate = typeUpdate;
    }

    public void setVivble(int vivble) {
        this.vivble = vivble;
    }
}
