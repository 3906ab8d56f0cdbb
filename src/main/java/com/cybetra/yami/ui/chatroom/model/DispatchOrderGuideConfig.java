package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * The dispatch-order guide popup: its picture and the picture's width and height, which size the
 * window.
 */
public class DispatchOrderGuideConfig extends BaseBean {
    public String skillPopupPic;
    public String wide;
    public String high;
}
