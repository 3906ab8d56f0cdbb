/*
 * Holds the parties to a PK invitation: an invite id, a PK room id and, for both the launching and
 * the receiving side, a user id, room id, head string and nickname. All ten fields are strings
 * with plain accessors; PkStateBean holds these same ten fields plus gift totals, timing and
 * state.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class PkOperateBean extends BaseBean {
    private String inviteId;
    /**
     * Every field is a reference that reads null until set, so a partly filled bean leaves the
     * other side's fields null for any reader.
     */
    private String launchHead;
    private String launchId;
    private String launchNickName;
    private String launchRoomId;
    /**
     * pkRoomId is a field of its own, distinct from launchRoomId and receiveRoomId, and is never
     * derived from them.
     */
    private String pkRoomId;
    private String receiveHead;
    private String receiveId;
    private String receiveNickName;
    private String receiveRoomId;

    public String getInviteId() {
        return this.inviteId;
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

    public String getPkRoomId() {
        return this.pkRoomId;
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

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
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

    public void setPkRoomId(String pkRoomId) {
        this.pkRoomId = pkRoomId;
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
}
