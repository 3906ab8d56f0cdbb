/*
 * Holds a paged listing of leisure hut rows: a list of LeisureHuts entries plus chatShowSize,
 * jumpTypeId and maxPage, filled through setters and read through getters with no logic between
 * them. Each row is an instance of the inner LeisureHuts class, whose label fields refer to the
 * home package's LabelBean rather than the user package's class of the same name. Getters hand
 * back the stored references, so a caller that changes a returned list or array also changes this
 * bean.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class LeisureHuts1V1Bean extends BaseBean {

    /**
     * Unset int and long fields such as chatShowSize, jumpTypeId and maxPage read as 0, so a zero
     * cannot be told apart from a value that was never supplied.
     */
    private int chatShowSize;
    private long jumpTypeId;
    /**
     * Null until setLiveList is called, so callers iterating over getLiveList() need a null check;
     * the list is shared with whoever set it, not copied.
     */
    private List<LeisureHuts> liveList;
    private int maxPage;

    public int getChatShowSize() {
        return chatShowSize;
    }

    public long getJumpTypeId() {
        return jumpTypeId;
    }

    public List<LeisureHuts> getLiveList() {
        return liveList;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setChatShowSize(int chatShowSize) {
        this.chatShowSize = chatShowSize;
    }

    public void setJumpTypeId(long jumpTypeId) {
        this.jumpTypeId = jumpTypeId;
    }

    public void setLiveList(List<LeisureHuts> liveList) {
        this.liveList = liveList;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    /**
     * LeisureHuts is a non-static inner class, so each instance keeps a reference to an enclosing
     * LeisureHuts1V1Bean, and code outside this class must create one as outer.new LeisureHuts().
     */
    public class LeisureHuts {
        private String backColor;
        private long customerId;
        private String gameIcon;
        private String gameName;
        private int gameState;//游戏状态：0:未开始，1：已开始
        private int gameType;//游戏类型
        private long hotValue;
        private String imgUrl;
        /**
         * Written fully qualified because the simple name LabelBean in this package would resolve
         * to com.cybetra.yami.ui.user.bean.LabelBean, a different type.
         */
        private com.cybetra.yami.ui.home.bean.LabelBean label;
        private String labelLeftColor;
        /**
         * labelList is a plain String array kept alongside the labels list; the two are set
         * independently, and neither setter checks the other.
         */
        private String[] labelList;
        private String labelRightColor;
        private List<com.cybetra.yami.ui.home.bean.LabelBean> labels;
        /**
         * liveTypeId and roomId are longs here, whereas LeisureHutsMoreBean stores roomId as a
         * String, so moving a room id between the two beans needs a conversion.
         */
        private long liveTypeId;
        private String liveTypeName;
        private String nickName;
        /**
         * 1未跨房PK 2PK，3跨房等待，4跨房开始
         */
        private int pkState;
        private List<com.cybetra.yami.ui.home.bean.LabelBean> propertyLabels;
        private String roomAppId;
        private int roomFlag;
        private long roomId;
        private int sex;
        private String title;
        private String uid;

        public String getBackColor() {
            return backColor;
        }

        public long getCustomerId() {
            return customerId;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameName() {
            return gameName;
        }

        public int getGameState() {
            return gameState;
        }

        public int getGameType() {
            return gameType;
        }

        public long getHotValue() {
            return hotValue;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public com.cybetra.yami.ui.home.bean.LabelBean getLabel() {
            return label;
        }

        public String getLabelLeftColor() {
            return labelLeftColor;
        }

        /**
         * Returns the stored array itself, so writing to its elements changes this row.
         */
        public String[] getLabelList() {
            return labelList;
        }

        public String getLabelRightColor() {
            return labelRightColor;
        }

        /**
         * Returns the stored list, which is null until setLabels runs.
         */
        public List<com.cybetra.yami.ui.home.bean.LabelBean> getLabels() {
            return labels;
        }

        public long getLiveTypeId() {
            return liveTypeId;
        }

        public String getLiveTypeName() {
            return liveTypeName;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * Returns 0 when no state was set, which is outside the 1 to 4 range listed on the field.
         */
        public int getPkState() {
            return pkState;
        }

        /**
         * propertyLabels is held separately from labels; the two lists are set and read
         * independently.
         */
        public List<com.cybetra.yami.ui.home.bean.LabelBean> getPropertyLabels() {
            return propertyLabels;
        }

        public String getRoomAppId() {
            return roomAppId;
        }

        public int getRoomFlag() {
            return roomFlag;
        }

        public long getRoomId() {
            return roomId;
        }

        public int getSex() {
            return sex;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public void setCustomerId(long customerId) {
            this.customerId = customerId;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGameState(int gameState) {
            this.gameState = gameState;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public void setHotValue(long hotValue) {
            this.hotValue = hotValue;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLabel(com.cybetra.yami.ui.home.bean.LabelBean label) {
            this.label = label;
        }

        public void setLabelLeftColor(String labelLeftColor) {
            this.labelLeftColor = labelLeftColor;
        }

        public void setLabelList(String[] labelList) {
            this.labelList = labelList;
        }

        public void setLabelRightColor(String labelRightColor) {
            this.labelRightColor = labelRightColor;
        }

        public void setLabels(List<com.cybetra.yami.ui.home.bean.LabelBean> labels) {
            this.labels = labels;
        }

        public void setLiveTypeId(long liveTypeId) {
            this.liveTypeId = liveTypeId;
        }

        public void setLiveTypeName(String liveTypeName) {
            this.liveTypeName = liveTypeName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPkState(int pkState) {
            this.pkState = pkState;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to it show
         * up here.
         */
        public void setPropertyLabels(List<com.cybetra.yami.ui.home.bean.LabelBean> propertyLabels) {
            this.propertyLabels = propertyLabels;
        }

        public void setRoomAppId(String roomAppId) {
            this.roomAppId = roomAppId;
        }

        public void setRoomFlag(int roomFlag) {
            this.roomFlag = roomFlag;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

}
