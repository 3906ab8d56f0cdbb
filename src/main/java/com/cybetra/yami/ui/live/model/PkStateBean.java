/*
 * Holds a full snapshot of a running PK: the ten invitation fields that PkOperateBean carries,
 * plus a long gift total for each side, a pkMinute string, an int pkState, a punishment time, a
 * start time and a timestamp. Every accessor only stores or returns its field, so nothing here
 * checks that the state, times and totals agree with each other.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class PkStateBean extends BaseBean {
    /**
     * String fields read null and numeric fields 0 until their setters run, so a snapshot built
     * from partial data carries those defaults.
     */
    private String inviteId;
    /**
     * launchGiftTotal and receiveGiftTotal are longs, so totals beyond the int maximum of
     * 2,147,483,647 are held without wrapping.
     */
    private long launchGiftTotal;
    private String launchHead;
    private String launchId;
    private String launchNickName;
    private String launchRoomId;
    /**
     * A string, not a number, so any timer built from it must parse it and deal with null or
     * non-numeric text.
     */
    private String pkMinute;
    private String pkRoomId;
    /**
     * An int with no range check in setPkState; it reads 0 until set.
     */
    private int pkState;
    /**
     * Public besides its getter and setter, so direct writes skip the accessors.
     */
    public long punishmentTime;
    private long receiveGiftTotal;
    private String receiveHead;
    private String receiveId;
    private String receiveNickName;
    private String receiveRoomId;
    /**
     * startTime and timestamp are separate longs; neither is derived from the other or from
     * pkMinute.
     */
    private long startTime;
    private long timestamp;

    public String getInviteId() {
        return this.inviteId;
    }

    public long getLaunchGiftTotal() {
        return this.launchGiftTotal;
    }

    public String getLaunchHead() {
        return this.launchHead;
    }

    public String getLaunchId() {
        return this.launchId;
    }

    public String getLaunchNickName() {
        return this.launchNickName;
    }

    public String getLaunchRoomId() {
        return this.launchRoomId;
    }

    public String getPkMinute() {
        return this.pkMinute;
    }

    public String getPkRoomId() {
        return this.pkRoomId;
    }

    public int getPkState() {
        return this.pkState;
    }

    public long getPunishmentTime() {
        return this.punishmentTime;
    }

    public long getReceiveGiftTotal() {
        return this.receiveGiftTotal;
    }

    public String getReceiveHead() {
        return this.receiveHead;
    }

    public String getReceiveId() {
        return this.receiveId;
    }

    public String getReceiveNickName() {
        return this.receiveNickName;
    }

    public String getReceiveRoomId() {
        return this.receiveRoomId;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setLaunchGiftTotal(long launchGiftTotal) {
        this.launchGiftTotal = launchGiftTotal;
    }

    public void setLaunchHead(String launchHead) {
        this.launchHead = launchHead;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public void setLaunchNickName(String launchNickName) {
        this.launchNickName = launchNickName;
    }

    public void setLaunchRoomId(String launchRoomId) {
        this.launchRoomId = launchRoomId;
    }

    public void setPkMinute(String pkMinute) {
        this.pkMinute = pkMinute;
    }

    public void setPkRoomId(String pkRoomId) {
        this.pkRoomId = pkRoomId;
    }

    public void setPkState(int pkState) {
        this.pkState = pkState;
    }

    public void setPunishmentTime(long punishmentTime) {
        this.punishmentTime = punishmentTime;
    }

    public void setReceiveGiftTotal(long receiveGiftTotal) {
        this.receiveGiftTotal = receiveGiftTotal;
    }

    public void setReceiveHead(String receiveHead) {
        this.receiveHead = receiveHead;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveNickName(String receiveNickName) {
        this.receiveNickName = receiveNickName;
    }

    public void setReceiveRoomId(String receiveRoomId) {
        this.receiveRoomId = receiveRoomId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
