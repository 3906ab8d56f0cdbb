package com.cybetra.yami.ui.live.fragment.dialog;

/**
 * A room that can be asked to a party PK. state tells why one can't: 1 host offline, 2 in a PK,
 * 3 matching, 4 locked.
 */
public class PartyPKCollectRoomInfo {

    private String roomId;

    private String roomAppId;

    private String title;

    private String imgUrl;

    private boolean invitable;

    private int state;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomAppId() {
        return roomAppId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean getInvitable() {
        return invitable;
    }

    public int getState() {
        return state;
    }
}
