package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class TodayRecommendBean extends BaseBean {


    /**
     * chatList is null until set, so check it before iterating.
     */
    private List<LiveRoomBean> chatList;

    public List<LiveRoomBean> getChatList() {
        return chatList;
    }

    public void setChatList(List<LiveRoomBean> chatList) {
        this.chatList = chatList;
    }

    /** The recommended party rooms; HomeRecommendAdapter shows the first two. */
    private List<LiveRoomBean> party;
    /** The recommended live rooms; HomeRecommendAdapter lists them from three up. */
    private List<LiveRoomBean> liveRoom;

    public List<LiveRoomBean> getParty() {
        return party;
    }

    public void setParty(List<LiveRoomBean> party) {
        this.party = party;
    }

    public List<LiveRoomBean> getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(List<LiveRoomBean> liveRoom) {
        this.liveRoom = liveRoom;
    }

    /** The referral card's room, shown on the left of the recommend card. */
    private ReferralCardRoomlBean referralCardRoom;

    public ReferralCardRoomlBean getReferralCardRoom() {
        return referralCardRoom;
    }

    public void setReferralCardRoom(ReferralCardRoomlBean referralCardRoom) {
        this.referralCardRoom = referralCardRoom;
    }
}
