/*
 * Holds a party PK record: invitation and timing, the inviting and invited rooms, the two users
 * and a scoreboard, under the IM library's BaseBean rather than the common BaseBean that
 * PartyPkInfoBean extends. Its fields mirror PartyPkInfoBean, except that leftMic and rightMic
 * also sit on this outer bean. The message field uses PartyPkInfoBean.PartyMessageInfo, not the
 * nested class declared here. Accessors only read or write fields, with no checks or derived
 * values.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.live.model.PartyPkUserBean;

import java.io.Serializable;
import java.util.List;

/**
 * PKbean
 */
public class PartyPkInfoMessageBean extends BaseBean {
    /**
     * roomId has a getter and no setter, unlike every other field of this class, so the shown
     * methods cannot fill it.
     */
    private String roomId;
    private long inviteTime;
    private String pkId;
    private int duration;
    /**
     * startTime and inviteTime are longs and duration an int; no unit or conversion is applied
     * here.
     */
    private long startTime;
    private String invitedRoomId;
    /**
     * These outer leftMic and rightMic can differ from the same-named fields inside message;
     * nothing here keeps the two in step.
     */
    private int leftMic;// 左侧房间剩余上麦数量
    private int rightMic;// 右侧房间剩余上麦数量
    private int lifetime;//PK后的生命周期
    /**
     * launch and receive are PartyPkUserBean objects from the live module and stay null until set.
     */
    private PartyPkUserBean launch;
    private PartyPkUserBean receive;
    private String invitedRoomImgUrl;
    /**
     * A plain int code with no named values in this class; 0 when never set.
     */
    private int pkState;
    private String invitedRoomName;
    private String roomImgUrl;
    private String roomName;
    /**
     * Typed with PartyPkInfoBean's inner class, which also has leftMic and rightMic; being
     * non-static, an instance of it needs a PartyPkInfoBean to create it.
     */
    private PartyPkInfoBean.PartyMessageInfo message;

    public String getRoomId() {
        return roomId;
    }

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

    public int getLeftMic() {
        return leftMic;
    }

    public int getLifetime() {
        return lifetime;
    }

    public PartyPkInfoBean.PartyMessageInfo getMessage() {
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

    public int getRightMic() {
        return rightMic;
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

    public void setLeftMic(int leftMic) {
        this.leftMic = leftMic;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public void setMessage(PartyPkInfoBean.PartyMessageInfo message) {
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

    public void setRightMic(int rightMic) {
        this.rightMic = rightMic;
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
     * Non-static inner class with the same fields as PartyPkInfoBean.PartyMessageInfo except
     * leftMic and rightMic; an instance needs an enclosing PartyPkInfoMessageBean, built as
     * outer.new PartyMessageInfo().
     */
    public class PartyMessageInfo implements Serializable{
        /**
         * Left and right values come in pairs tied to leftRoomId and rigthRoomId; the launch and
         * receive users are held separately and not linked to a side here.
         */
        private long leftGiftTotal;	// 左侧房间礼物总数
        /**
         * The rank getters return the stored lists directly, not copies, and return null when
         * nothing was set.
         */
        private List<MvpBean> leftRank;// 左侧房间排行榜
        private String pkId;
        private PartyPkUserBean launch;// 发起者
        private String leftRoomId;// 左侧房间Id
        private String rigthRoomId;// 右侧房间Id
        private long timestamp;
        private List<MvpBean> rightRank;// 右侧房间排行榜
        private PartyPkUserBean receive;// 接受者
        /**
         * A single long per scoreboard, not split into left and right like the gift totals.
         */
        private long increaseVolume;// 增加的音量
        private long rightGiftTotal;// 右侧房间礼物总数

        public long getIncreaseVolume() {
            return increaseVolume;
        }

        public PartyPkUserBean getLaunch() {
            return launch;
        }

        public long getLeftGiftTotal() {
            return leftGiftTotal;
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
