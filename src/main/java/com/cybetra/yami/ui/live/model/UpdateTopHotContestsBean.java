/*
 * Carries hot contest state for the top area: a contest config and a typeUpdate code, where 0
 * refreshes the view data and 1 refreshes the contest status. It also holds a vivble flag, an
 * anchor customer id and a product type string.
 */
package com.cybetra.yami.ui.live.model;

import java.io.Serializable;

public class UpdateTopHotContestsBean implements Serializable {

    private HotContestsConfigBean contestsConfigBean;
    private int typeUpdate;//0更新view赛事数据,1更新赛事状态
    private int vivble;//0是不可见，1是可见
    /**
     * Starts as an empty string rather than null, but setmAnchorCustomerId(null) will still store
     * null.
     */
    private String mAnchorCustomerId = "";
    private String mLiveType;//产品类型世界交友 派派直播 轰趴

    public HotContestsConfigBean getContestsConfigBean() {
        return contestsConfigBean;
    }

    public int getTypeUpdate() {
        return typeUpdate;
    }

    public int getVivble() {
        return vivble;
    }

    public String getmAnchorCustomerId() {
        return mAnchorCustomerId;
    }

    public String getmLiveType() {
        return mLiveType;
    }

    public void setContestsConfigBean(HotContestsConfigBean contestsConfigBean) {
        this.contestsConfigBean = contestsConfigBean;
    }

    public void setTypeUpdate(int typeUpdate) {
        this.typeUpdate = typeUpdate;
    }

    public void setVivble(int vivble) {
        this.vivble = vivble;
    }

    public void setmAnchorCustomerId(String mAnchorCustomerId) {
        this.mAnchorCustomerId = mAnchorCustomerId;
    }

    public void setmLiveType(String mLiveType) {
        this.mLiveType = mLiveType;
    }
}
