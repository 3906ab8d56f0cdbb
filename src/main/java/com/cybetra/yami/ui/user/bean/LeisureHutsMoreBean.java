/*
 * Carries the data for one leisure hut room entry: host identity, room identifiers, game, label
 * and colour settings, PK and lock states, and heat figures, held in private fields behind plain
 * getters and setters with no checks or derived values. Label fields use the home package's
 * LabelBean, written fully qualified because the simple name would resolve to the user package's
 * class of the same name. Nothing ties the fields together, so states such as crossPkState and
 * chatCrossPkState are set and read independently, and every unset int or long reads as 0.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class LeisureHutsMoreBean extends BaseBean {

    /**
     * The accessor names getAvatrList and setAvatrList match this spelling, so a rename must
     * change all three together; the array is stored and returned by reference.
     */
    private String[] avatrList;//用户头像列表
    private String backColor;//背景主体色
    private int chatCrossPkState;//连麦跨房pk状态 0等待 1开始
    /**
     * colorCoding is a separate string from backColor and the left and right colour pairs; no code
     * here combines or validates any of them.
     */
    private String colorCoding;
    private int crossPkState;    //跨房pk状态
    private long customerId;
    /**
     * Only 0 and 1 are listed in its comment, but setDazzleColour stores any int unchanged.
     */
    private int dazzleColour;    //标题闪动（0：不闪动、1：闪动）
    private String gameBaseIcon;    //游戏底座图标
    private String gameIcon;
    private String gameLeftColor;    //游戏底座左侧色值
    private String gameName;
    private String gameRightColor;   //游戏底座右侧色值
    /**
     * gameRoomType sits next to gameType with nothing linking them; both are plain ints that read
     * 0 when unset.
     */
    private int gameRoomType;
    private int gameState;    //游戏状态：0:未开始，1：已开始
    private int gameType;    //游戏类型
    /**
     * As a primitive long it reads 0 when never set, the same value a zero id would give.
     */
    private long hostCustomerId;//跨房pk对方主持id
    /**
     * hotValue and micHotValue are separate long counters; nothing here sums or compares them.
     */
    private long hotValue;
    private String imgUrl;
    private com.cybetra.yami.ui.home.bean.LabelBean label;
    private String labelLeftColor;   //标签左侧主体色值
    private String labelRightColor;//标签右侧主体色值
    private List<com.cybetra.yami.ui.home.bean.LabelBean> labels;
    private long liveTypeId;
    private String liveTypeName;
    private int lockState;//聊天房锁麦状态 0：不锁麦，1：锁麦
    private long micHotValue;//直播音速热度
    private int micNum;//直播音浪麦位人数
    private String nickName;
    /**
     * The default of 0 matches neither of the documented values.
     */
    private int recommendState;    //推荐状态(1：正常推荐 5：推荐)
    private String roomAppId;
    private int roomFlag;
    /**
     * roomId is a String here, while LeisureHuts1V1Bean.LeisureHuts keeps it as a long, so code
     * passing a room between them must parse or format it.
     */
    private String roomId;
    private String roomName;//房间名字
    /**
     * setRoomSex accepts any int; values beyond the three listed are stored unchanged.
     */
    private int roomSex;//房间是在否限制性别 0:直播,1:半导体限制性别,2:全导体限制性别
    private int sex;
    private String title;
    private String uid;
    /**
     * Stored as given; no setter here restricts it to the two documented values.
     */
    private int weddingState;//0：未结婚/离婚，1：已婚

    /**
     * Returns the stored array itself, so changing its elements changes this bean.
     */
    public String[] getAvatrList() {
        return avatrList;
    }

    public String getBackColor() {
        return backColor;
    }

    public int getChatCrossPkState() {
        return chatCrossPkState;
    }

    public String getColorCoding() {
        return colorCoding;
    }

    public int getCrossPkState() {
        return crossPkState;
    }

    public long getCustomerId() {
        return customerId;
    }

    public int getDazzleColour() {
        return dazzleColour;
    }

    public String getGameBaseIcon() {
        return gameBaseIcon;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameLeftColor() {
        return gameLeftColor;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameRightColor() {
        return gameRightColor;
    }

    public int getGameRoomType() {
        return gameRoomType;
    }

    public int getGameState() {
        return gameState;
    }

    public int getGameType() {
        return gameType;
    }

    public long getHostCustomerId() {
        return hostCustomerId;
    }

    public long getHotValue() {
        return hotValue;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns null when no label was set, so callers rendering the label need to check.
     */
    public com.cybetra.yami.ui.home.bean.LabelBean getLabel() {
        return label;
    }

    public String getLabelLeftColor() {
        return labelLeftColor;
    }

    public String getLabelRightColor() {
        return labelRightColor;
    }

    /**
     * Returns the stored list, null until setLabels runs; no copy is made.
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

    public int getLockState() {
        return lockState;
    }

    public long getMicHotValue() {
        return micHotValue;
    }

    public int getMicNum() {
        return micNum;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRecommendState() {
        return recommendState;
    }

    public String getRoomAppId() {
        return roomAppId;
    }

    public int getRoomFlag() {
        return roomFlag;
    }

    /**
     * May return null when no room id was set, unlike a long id, which would read 0.
     */
    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getRoomSex() {
        return roomSex;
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

    public int getWeddingState() {
        return weddingState;
    }

    public void setAvatrList(String[] avatrList) {
        this.avatrList = avatrList;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setChatCrossPkState(int chatCrossPkState) {
        this.chatCrossPkState = chatCrossPkState;
    }

    public void setColorCoding(String colorCoding) {
        this.colorCoding = colorCoding;
    }

    public void setCrossPkState(int crossPkState) {
        this.crossPkState = crossPkState;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setDazzleColour(int dazzleColour) {
        this.dazzleColour = dazzleColour;
    }

    public void setGameBaseIcon(String gameBaseIcon) {
        this.gameBaseIcon = gameBaseIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameLeftColor(String gameLeftColor) {
        this.gameLeftColor = gameLeftColor;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameRightColor(String gameRightColor) {
        this.gameRightColor = gameRightColor;
    }

    public void setGameRoomType(int gameRoomType) {
        this.gameRoomType = gameRoomType;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setHostCustomerId(long hostCustomerId) {
        this.hostCustomerId = hostCustomerId;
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

    public void setLabelRightColor(String labelRightColor) {
        this.labelRightColor = labelRightColor;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy.
     */
    public void setLabels(List<com.cybetra.yami.ui.home.bean.LabelBean> labels) {
        this.labels = labels;
    }

    public void setLiveTypeId(long liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    public void setLiveTypeName(String liveTypeName) {
        this.liveTypeName = liveTypeName;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public void setMicHotValue(long micHotValue) {
        this.micHotValue = micHotValue;
    }

    public void setMicNum(int micNum) {
        this.micNum = micNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRecommendState(int recommendState) {
        this.recommendState = recommendState;
    }

    public void setRoomAppId(String roomAppId) {
        this.roomAppId = roomAppId;
    }

    public void setRoomFlag(int roomFlag) {
        this.roomFlag = roomFlag;
    }

    /**
     * Takes the id as text, so an id that arrives as a number must first be converted to a String.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomSex(int roomSex) {
        this.roomSex = roomSex;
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

    public void setWeddingState(int weddingState) {
        this.weddingState = weddingState;
    }
}
