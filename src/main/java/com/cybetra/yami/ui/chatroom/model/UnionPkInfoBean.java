/*
 * Describes one union contest: a left and a right UnionBean, an id, a length in minutes, a start
 * time, an int state and an ActivityInComeMQBean message. It implements IBaseActivityPkInfo by
 * mapping the interface's getters onto its own fields. Code written against the interface
 * therefore reads the same values as getPkId, getPkMinute, getStartTime and getState.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.model.ActivityInComeMQBean;
import com.cybetra.yami.ui.live.model.IBaseActivityPkInfo;

public class UnionPkInfoBean extends BaseBean implements IBaseActivityPkInfo {
    private UnionBean leftUnion;
    private ActivityInComeMQBean message;
    private String pkId;
    private int pkMinute;
    private UnionBean rightUnion;
    private long startTime;
    private int state;

    @Override
    public String getActivityPkId() {
        return pkId;
    }

    @Override
    public int getActivityPkMinute() {
        return pkMinute;
    }

    /**
     * state is an int widened to long here, so a state of 2 comes back as 2L; because setState
     * takes an int, the result always stays within int range.
     */
    @Override
    public long getActivityPkState() {
        return state;
    }

    @Override
    public long getActivityStartTime() {
        return startTime;
    }

    public UnionBean getLeftUnion() {
        return leftUnion;
    }

    public ActivityInComeMQBean getMessage() {
        return message;
    }

    public String getPkId() {
        return pkId;
    }

    public int getPkMinute() {
        return pkMinute;
    }

    public UnionBean getRightUnion() {
        return rightUnion;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public void setLeftUnion(UnionBean leftUnion) {
        this.leftUnion = leftUnion;
    }

    public void setMessage(ActivityInComeMQBean message) {
        this.message = message;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setPkMinute(int pkMinute) {
        this.pkMinute = pkMinute;
    }

    public void setRightUnion(UnionBean rightUnion) {
        this.rightUnion = rightUnion;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }
}
