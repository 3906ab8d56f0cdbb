/*
 * Describes a mic waiting queue: a count, a list of WaitListBean entries, and int flags and
 * indexes. All of them are public fields.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class CRMicWaitBean extends BaseBean {
    public int             count;
    public int             inQueue;
    public int             micFree;
    public int             micType;
    public int             micFreeMan;
    public int             micFreeWoMan;
    public int             index;
    public int             number;
    public int             step;
    public int             linkMicMode;
    public int             loginManageLevel;
    /**
     * Null until set. getWaitList returns this list itself, so callers that share it see each
     * other's changes.
     */
    public List<WaitListBean> waitList;

    public int getCount() {
        return count;
    }

    public List<WaitListBean> getWaitList() {
        return waitList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWaitList(List<WaitListBean> waitList) {
        this.waitList = waitList;
    }
}
