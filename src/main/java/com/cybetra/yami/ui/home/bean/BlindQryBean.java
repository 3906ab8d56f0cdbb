/*
 * Wraps a list of BlindBoxItem entries and a lock state. The getters and setters store and return
 * each field as given, with no checks.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class BlindQryBean extends BaseBean{

    private List<BlindBoxItem> list;
    private int lockState;

    public List<BlindBoxItem> getList() {
        return list;
    }

    public int getLockState() {
        return lockState;
    }

    public void setList(List<BlindBoxItem> list) {
        this.list = list;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }
}
