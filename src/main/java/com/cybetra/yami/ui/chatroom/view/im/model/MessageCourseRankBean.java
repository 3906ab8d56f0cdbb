/*
 * Holds a public rank list of LiveRankPhotosBean and one GiftHighestUserBean; both stay null
 * unless assigned.
 */
package com.cybetra.yami.ui.chatroom.view.im.model;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;

import java.util.List;

public class MessageCourseRankBean extends BaseBean {
    public List<LiveRankPhotosBean> rank;
    //礼物
    public GiftHighestUserBean gift;
}
