/*
 * Room card data with ids, room type, image url, host nickname, mic count, colour settings, an
 * avatar list and a start and end time. The ids and counts use boxed Long and Integer, so they
 * stay null until set, while dazzleColour and the two times are primitives that default to 0. All
 * accessors read or write the field directly.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class ReferralCardRoomlBean extends BaseBean {

    /**
     * A null from this getter or the other boxed ones throws NullPointerException if it is unboxed
     * into a long or int.
     */
    private Long id;

    private Long customerId;

    private Long roomNo;

    private Integer roomType;

    private String roomAppId;

    private String roomImgUrl;

    private String nickName;

    private String uid;

    private Integer micNum;

    /**
     * Stored as an int apart from the colorCoding String; nothing here links the two values.
     */
    private int dazzleColour;

    private String colorCoding;

    /**
     * The list is passed by reference through its getter and setter, and the avatrList spelling is
     * carried into both accessor names.
     */
    private List<String> avatrList;

    /**
     * Nothing here checks that startTime is not after endTime, and both are 0 when unset.
     */
    private long startTime;

    private long endTime;

    public List<String> getAvatrList() {
        return avatrList;
    }

    public void setAvatrList(List<String> avatrList) {
        this.avatrList = avatrList;
    }

    public String getColorCoding() {
        return colorCoding;
    }

    public void setColorCoding(String colorCoding) {
        this.colorCoding = colorCoding;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDazzleColour() {
        return dazzleColour;
    }

    public void setDazzleColour(int dazzleColour) {
        this.dazzleColour = dazzleColour;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(Long roomNo) {
        this.roomNo = roomNo;
    }

    public Integer getRoomType() {
        return roomType;
    }

    public void setRoomType(Integer roomType) {
        this.roomType = roomType;
    }

    public String getRoomAppId() {
        return roomAppId;
    }

    public void setRoomAppId(String roomAppId) {
        this.roomAppId = roomAppId;
    }

    public String getRoomImgUrl() {
        return roomImgUrl;
    }

    public void setRoomImgUrl(String roomImgUrl) {
        this.roomImgUrl = roomImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getMicNum() {
        return micNum;
    }

    public void setMicNum(Integer micNum) {
        this.micNum = micNum;
    }
}
