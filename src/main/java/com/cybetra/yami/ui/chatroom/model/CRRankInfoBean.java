/*
 * Bundles the top gift contributors, as a GiftHighestUserBean, with a list of LiveRankPhotosBean
 * ranking entries.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;

import java.util.List;

/**
 * 开拍的时候刷新的榜单
 */
public class CRRankInfoBean extends BaseBean {
    public GiftHighestUserBean gift;
    public List<LiveRankPhotosBean> rank;
}
