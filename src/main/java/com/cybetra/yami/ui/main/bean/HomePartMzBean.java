/*
 * Holds a list of LiveRoomBean objects behind a plain getter and setter, adding no logic beyond
 * what BaseBean already provides.
 */
package com.cybetra.yami.ui.main.bean;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.List;

/**
 * 首页mz部分
 */
public class HomePartMzBean extends BaseBean {
    private List<LiveRoomBean> liveRoomBeans;

    public List<LiveRoomBean> getLiveRoomBeans() {
        return liveRoomBeans;
    }

    public void setLiveRoomBeans(List<LiveRoomBean> liveRoomBeans) {
        this.liveRoomBeans = liveRoomBeans;
    }
}
