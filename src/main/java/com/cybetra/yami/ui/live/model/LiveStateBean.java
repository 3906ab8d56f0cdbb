/*
 * Holds a single int liveState, which is public and also reachable through a getter and setter.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LiveStateBean extends BaseBean {
    public int liveState;

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }
}
