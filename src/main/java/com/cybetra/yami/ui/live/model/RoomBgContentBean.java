/*
 * Wraps a list of room background items; the getter returns the stored list itself, which is null
 * until set.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 描述: 房间背景Bean
 */

public class RoomBgContentBean extends BaseBean {

    private List<RoomBgItemBean> list;

    public List<RoomBgItemBean> getList(){
        return list;
    }

    public void setList(List<RoomBgItemBean> list){
        this.list = list;
    }

}
