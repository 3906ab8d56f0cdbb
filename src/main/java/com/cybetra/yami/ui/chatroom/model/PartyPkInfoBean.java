/*
 * Describes one party PK between two rooms: the invitation and timing, the inviting and invited
 * rooms, the launch and receive users, and a nested PartyMessageInfo scoreboard. Every accessor
 * only reads or writes its field, so nothing here validates, derives or orders the values. The
 * scoreboard keeps left and right pairs for gift totals, MvpBean ranking lists and remaining mic
 * counts. PartyPkInfoMessageBean reuses this file's PartyMessageInfo for its message field.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.model.PartyPkUserBean;

import java.io.Serializable;
import java.util.List;

/**
 * PKbean
 */
public class PartyPkInfoBean extends BaseBean {
    /**
     * inviteTime and startTime are longs while duration and lifetime are ints; no unit is fixed or
     * converted here, so check the sender before comparing them.
     */
    private long inviteTime;
    private String pkId;
    private int duration;
    private long startTime;
    /**
     * The invited room is described by invitedRoomId, invitedRoomName and invitedRoomImgUrl;
     * roomId, roomName and roomImgUrl hold the same three details for the other room.
     */
    private String invitedRoomId;
    private String roomId;
    /**
     * An int code with no constants defined in this file; it holds 0 when never set.
     */
    private int pkState;
    /**
     * launch and receive are the two PK users as PartyPkUserBean; both stay null until set.
     */
    private PartyPkUserBean launch;
    private PartyPkUserBean receive;
    private String invitedRoomImgUrl;
    private int lifetime;
    private String invitedRoomName;
    private String roomImgUrl;
    private String roomName;
    /**
     * The scoreboard; null until setMessage is called, so readers must check it before use.
     */
    private PartyMessageInfo message;

    public int getDuration() {
        return duration;
    }

    public long getInviteTime() {
        return inviteTime;
    }

    public String getInvitedRoomId() {
        return invitedRoomId;
    }

    public String getInvitedRoomImgUrl() {
        return invitedRoomImgUrl;
    }

    public String getInvitedRoomName() {
        return invitedRoomName;
    }

    public PartyPkUserBean getLaunch() {
        return launch;
    }

    public int getLifetime() {
        return lifetime;
    }

    public PartyMessageInfo getMessage() {
        return message;
    }

    public String getPkId() {
        return pkId;
    }

    public int getPkState() {
        return pkState;
    }

    public PartyPkUserBean getReceive() {
        return receive;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomImgUrl() {
        return roomImgUrl;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInviteTime(long inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setInvitedRoomId(String invitedRoomId) {
        this.invitedRoomId = invitedRoomId;
    }

    public void setInvitedRoomImgUrl(String invitedRoomImgUrl) {
        this.invitedRoomImgUrl = invitedRoomImgUrl;
    }

    public void setInvitedRoomName(String invitedRoomName) {
        this.invitedRoomName = invitedRoomName;
    }

    public void setLaunch(PartyPkUserBean launch) {
        this.launch = launch;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public void setMessage(PartyMessageInfo message) {
        this.message = message;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setPkState(int pkState) {
        this.pkState = pkState;
    }

    public void setReceive(PartyPkUserBean receive) {
        this.receive = receive;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomImgUrl(String roomImgUrl) {
        this.roomImgUrl = roomImgUrl;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Non-static inner class: each instance is tied to an enclosing PartyPkInfoBean, so building
     * one by hand takes outer.new PartyMessageInfo(), and Java serialization of an instance also
     * includes that enclosing object.
     */
    public class PartyMessageInfo implements Serializable{
        /**
         * Scores come in left/right pairs tied to leftRoomId and rigthRoomId, while launch and
         * receive name the users separately; nothing here links a side to a user.
         */
        private long leftGiftTotal;	// 左侧房间礼物总数
        /**
         * getLeftRank and getRightRank return the stored lists themselves, not copies, so editing
         * a returned list changes this object; either may be null.
         */
        private List<MvpBean> leftRank;// 左侧房间排行榜
        /**
         * leftMic and rightMic exist in this class but not in
         * PartyPkInfoMessageBean.PartyMessageInfo; that bean's message field is typed with this
         * class, so it carries them.
         */
        private int leftMic;// 左侧房间剩余上麦数量
        private String pkId;
        private PartyPkUserBean launch;// 发起者
        private String leftRoomId;// 左侧房间Id
        private String rigthRoomId;// 右侧房间Id
        private long timestamp;
        private List<MvpBean> rightRank;// 右侧房间排行榜
        private PartyPkUserBean receive;// 接受者
        private long increaseVolume;// 增加的音量
        private long rightGiftTotal;// 右侧房间礼物总数
        private int rightMic;// 右侧房间剩余上麦数量

        public long getIncreaseVolume() {
            return increaseVolume;
        }

        public PartyPkUserBean getLaunch() {
            return launch;
        }

        public long getLeftGiftTotal() {
            return leftGiftTotal;
        }

        public int getLeftMic() {
            return leftMic;
        }

        public List<MvpBean> getLeftRank() {
            return leftRank;
        }

        public String getLeftRoomId() {
            return leftRoomId;
        }

        public String getPkId() {
            return pkId;
        }

        public PartyPkUserBean getReceive() {
            return receive;
        }

        public long getRightGiftTotal() {
            return rightGiftTotal;
        }

        public int getRightMic() {
            return rightMic;
        }

        public List<MvpBean> getRightRank() {
            return rightRank;
        }

        public String getRigthRoomId() {
            return rigthRoomId;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setIncreaseVolume(long increaseVolume) {
            this.increaseVolume = increaseVolume;
        }

        public void setLaunch(PartyPkUserBean launch) {
            this.launch = launch;
        }

        public void setLeftGiftTotal(long leftGiftTotal) {
            this.leftGiftTotal = leftGiftTotal;
        }

        public void setLeftMic(int leftMic) {
            this.leftMic = leftMic;
        }

        public void setLeftRank(List<MvpBean> leftRank) {
            this.leftRank = leftRank;
        }

        public void setLeftRoomId(String leftRoomId) {
            this.leftRoomId = leftRoomId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public void setReceive(PartyPkUserBean receive) {
            this.receive = receive;
        }

        public void setRightGiftTotal(long rightGiftTotal) {
            this.rightGiftTotal = rightGiftTotal;
        }

        public void setRightMic(int rightMic) {
            this.rightMic = rightMic;
        }

        public void setRightRank(List<MvpBean> rightRank) {
            this.rightRank = rightRank;
        }

        public void setRigthRoomId(String rigthRoomId) {
            this.rigthRoomId = rigthRoomId;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
