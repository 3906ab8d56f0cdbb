/*
 * Room view event: an origin code fixed at construction, plus an optional source page and room id.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * from 6是搜索的聊天房列表 9是搜索的直播大厅
 */
public class RoomViewPageBean extends BaseBean {
    public int from;

    public String sourcePage;
    public String roomId;

    public RoomViewPageBean(int from) {
        this.from = from;
    }
}
