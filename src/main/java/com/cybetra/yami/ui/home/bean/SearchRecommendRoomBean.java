/*
 * Chat and live LiveRoomBean lists, each with its own jump url, all public and null until set.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class SearchRecommendRoomBean extends BaseBean {

    public List<LiveRoomBean> chatList;
    public List<LiveRoomBean> liveList;
    public String chatJumpUrl;
    public String liveJumpUrl;
}
