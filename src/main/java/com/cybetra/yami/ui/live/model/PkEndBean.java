/*
 * Describes how a PK between a launching and a receiving side ended: ids for the invite, each side
 * and each side's room, a long gift total per side, an end type, a win state, a punishment time
 * and a timestamp. Accessors only store or return their fields, and nothing here derives the
 * winner from the totals.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class PkEndBean extends BaseBean {
    /**
     * endType and winState are ints stored without a range check and read 0 until set.
     */
    private int endType;
    private String inviteId;
    private long launchGiftTotal;
    private String launchId;
    private String launchRoomId;
    /**
     * Public as well as wrapped by getPunishmentTime and setPunishmentTime, so code may read or
     * write it directly and bypass the accessors.
     */
    public long punishmentTime;
    /**
     * Pairs with launchGiftTotal; both are longs held side by side and never compared here.
     */
    private long receiveGiftTotal;
    private String receiveId;
    private String receiveRoomId;
    private long timestamp;
    private int winState;

    public int getEndType() {
        return this.endType;
    }

    public String getInviteId() {
        return this.inviteId;
    }

    public long getLaunchGiftTotal() {
        return this.launchGiftTotal;
    }

    public String getLaunchId() {
        return this.launchId;
    }

    public String getLaunchRoomId() {
        return this.launchRoomId;
    }

    public long getPunishmentTime() {
        return this.punishmentTime;
    }

    public long getReceiveGiftTotal() {
        return this.receiveGiftTotal;
    }

    public String getReceiveId() {
        return this.receiveId;
    }

    public String getReceiveRoomId() {
        return this.receiveRoomId;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getWinState() {
        return this.winState;
    }

    public void setEndType(int endType) {
        this.endType = endType;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setLaunchGiftTotal(long launchGiftTotal) {
        this.launchGiftTotal = launchGiftTotal;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public void setLaunchRoomId(String launchRoomId) {
        this.launchRoomId = launchRoomId;
    }

    public void setPunishmentTime(long punishmentTime) {
        this.punishmentTime = punishmentTime;
    }

    public void setReceiveGiftTotal(long receiveGiftTotal) {
        this.receiveGiftTotal = receiveGiftTotal;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveRoomId(String receiveRoomId) {
        this.receiveRoomId = receiveRoomId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWinState(int winState) {
        this.winState = winState;
    }
}
