package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

/** A local animated picture chosen as the live room's cover. */
public class LiveDynamicCoverBean extends BaseBean {

    public String path;

    public LiveDynamicCoverBean(String path) {
        this.path = path;
    }
}
