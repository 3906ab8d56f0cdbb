package com.cybetra.yami.ui.live.fragment.dialog;

/**
 * 厅战邀请结果: the PK made by the invitation, how long the invitation waits (s) and the invited
 * room's name (filled in by the inviting page).
 */
public class PartyPKInviteRet {

    private long pkId;

    private int lifetime;

    private String targetRoomName;

    public long getPkId() {
        return pkId;
    }

    public int getLifetime() {
        return lifetime;
    }

    public String getTargetRoomName() {
        return targetRoomName;
    }

    public void setTargetRoomName(String targetRoomName) {
        this.targetRoomName = targetRoomName;
    }
}
