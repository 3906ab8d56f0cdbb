/*
 * Holds a plane-type code and a wedding round ID on top of the IM library's BaseBean, with one
 * plain getter and setter per field and no checks.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessagePlaneBean extends BaseBean {
    private int planeType;// 开飞机类型
    private String weddingRoundId;// 婚礼开飞机的场次ID

    public int getPlaneType() {
        return planeType;
    }

    public String getWeddingRoundId() {
        return weddingRoundId;
    }

    public void setPlaneType(int planeType) {
        this.planeType = planeType;
    }

    public void setWeddingRoundId(String weddingRoundId) {
        this.weddingRoundId = weddingRoundId;
    }
}
