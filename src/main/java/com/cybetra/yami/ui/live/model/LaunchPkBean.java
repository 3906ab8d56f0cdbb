/*
 * Describes a PK invitation. It holds an invite id, the launching side's head image, id, nickname
 * and room id, a pk room id, and the same four values for the receiving side. All fields are
 * private Strings with plain accessors, so any of them is null until set.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LaunchPkBean extends BaseBean {

    /**
     * inviteId is held apart from launchId and receiveId; nothing here ties the three together.
     */
    private String inviteId;
    private String launchHead;
    private String launchId;
    private String launchNickName;
    private String launchRoomId;
    /**
     * pkRoomId is a third room id beside launchRoomId and receiveRoomId, and the class does not
     * check it against either.
     */
    private String pkRoomId;
    /**
     * The receive fields mirror the launch fields one for one, so a change to one side usually
     * needs the same change on the other.
     */
    private String receiveHead;
    private String receiveId;
    private String receiveNickName;
    private String receiveRoomId;


    public String getInviteId() {
        return inviteId;
    }

    public String getLaunchHead() {
        return launchHead;
    }

    public String getLaunchId() {
        return launchId;
    }

    public String getLaunchNickName() {
        return launchNickName;
    }

    public String getLaunchRoomId() {
        return launchRoomId;
    }

    public String getPkRoomId() {
        return pkRoomId;
    }

    public String getReceiveHead() {
        return receiveHead;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveNickName() {
        return receiveNickName;
    }

    public String getReceiveRoomId() {
        return receiveRoomId;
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
