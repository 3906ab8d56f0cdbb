package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * Both the live list and the chat list use LiveRoomBean entries.
 */
public class HomeListBean extends BaseBean {
    public List<LiveRoomBean> liveList;
    /**
     *  聊天少女  列表
     */
    public List<LiveRoomBean> chatList;
    /**
     * 对应展示聊天少女的最大条数
     */
    public int chatShowSize;
    /** The second home (HomeSecondFragment): the chat page shown first, the game tab's name, the most chat pages. */
    public int chatIndex;
    public String gamingIcon;
    public int maxPage;
    /** The FM rooms shown above a live list page's rooms (LiveListVideoFragment). */
    public List<FmRoomBean> fmLiveList;
}
