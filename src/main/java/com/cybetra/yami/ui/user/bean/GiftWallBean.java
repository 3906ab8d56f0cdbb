package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/** A user's gift wall: the gifts of one page (received or sent, lit or not). */
public class GiftWallBean extends BaseBean {
    public List<GiftWallListBean> list;
}
