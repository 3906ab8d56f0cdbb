/*
 * Same shape as MyChatCollectBaseBean, but its list entries are LiveRoomBean instead of
 * MyChatCollectBean.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.List;

/**
 * Description:关注的聊天室（新版）
 */
public class MyChatCollectBaseV2Bean extends BaseBean {
    public int count;//收藏数量
    public List<LiveRoomBean> list;
}
