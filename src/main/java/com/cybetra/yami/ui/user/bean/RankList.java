/*
 * Models one entry in a ranking list with user, union, room, voice and cp-prefixed details,
 * exposed through getters and setters for the private fields and directly as public fields for
 * diff, roomTypeName, mysteryStatus, itemType and topHeadsRanking. getItemType lets a multi-type
 * list adapter choose a layout per entry, and topHeadsRanking lets one entry carry nested entries
 * of the same type. No accessor checks or changes its input.
 */
package com.cybetra.yami.ui.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class RankList implements MultiItemEntity {
    private int age;
    private int loginDonate;
    private int count;
    private int level;
    private int heat;
    private String voiceContent;
    private int type;
    private String unionUrl;
    private int grade;
    private int status;
    private int total;
    /**
     * The cp-prefixed fields mirror customerId, uid, userName and headImgUrl under separate names,
     * so both sets can be filled on one entry.
     */
    private String cpUserName;
    private int star;
    private String unionId;
    /**
     * Has no initializer, so topN stays null until setTopN or a deserializer fills it.
     */
    private List<String> topN;
    private String headImgUrl;
    private int series;
    private String cpHeadImgUrl;
    private String userName;
    /**
     * An int, so an entry whose rank is never set reads 0.
     */
    private int rank;
    private int sex;
    private String customerId;
    private String cpCustomerId;
    private String voiceUrl;
    private String roomIconUrl;
    /**
     * Spelled roomTitie, and getRoomTitie and setRoomTitie share that spelling; renaming the field
     * means renaming both accessors and their callers.
     */
    private String roomTitie;
    private String label;
    private String uid;
    private String cpUid;
    private String unionName;
    private String roomType;
    private int sort;
    private String roomId;
    public String diff;
    public String roomTypeName;
    /**
     * Boxed Integer so an absent value stays null instead of reading as 0.
     */
    public Integer mysteryStatus;
    /**
     * Starts at 1, so an entry whose score is never set reports 1.0 from getTotalScore rather than
     * 0.
     */
    private double totalScore = 1;

    /**
     * Default layout type 1 returned by getItemType; callers assign it directly to select another
     * row layout.
     */
    public int itemType = 1;
    /**
     * Starts as an empty list rather than null, unlike topN.
     */
    public List<RankList> topHeadsRanking = new ArrayList<>();

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getAge() {
        return age;
    }

    public int getCount() {
        return count;
    }

    public String getCpCustomerId() {
        return cpCustomerId;
    }

    public String getCpHeadImgUrl() {
        return cpHeadImgUrl;
    }

    public String getCpUid() {
        return cpUid;
    }

    public String getCpUserName() {
        return cpUserName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getGrade() {
        return grade;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getHeat() {
        return heat;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public int getLoginDonate() {
        return loginDonate;
    }

    public int getRank() {
        return rank;
    }

    public String getRoomIconUrl() {
        return roomIconUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomTitie() {
        return roomTitie;
    }

    public String getRoomType() {
        return roomType;
    }

    public int getSeries() {
        return series;
    }

    public int getSex() {
        return sex;
    }

    public int getSort() {
        return sort;
    }

    public int getStar() {
        return star;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this entry.
     */
    public List<String> getTopN() {
        return topN;
    }

    public int getTotal() {
        return total;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUnionName() {
        return unionName;
    }

    public String getUnionUrl() {
        return unionUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getVoiceContent() {
        return voiceContent;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCpCustomerId(String cpCustomerId) {
        this.cpCustomerId = cpCustomerId;
    }

    public void setCpHeadImgUrl(String cpHeadImgUrl) {
        this.cpHeadImgUrl = cpHeadImgUrl;
    }

    public void setCpUid(String cpUid) {
        this.cpUid = cpUid;
    }

    public void setCpUserName(String cpUserName) {
        this.cpUserName = cpUserName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLoginDonate(int loginDonate) {
        this.loginDonate = loginDonate;
    }


    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRoomIconUrl(String roomIconUrl) {
        this.roomIconUrl = roomIconUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomTitie(String roomTitie) {
        this.roomTitie = roomTitie;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setSeries(int series) {
        this.series = series;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the given reference without copying, including null; later changes by the caller show
     * through getTopN.
     */
    public void setTopN(List<String> topN) {
        this.topN = topN;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Overwrites the default of 1; passing 0 makes getTotalScore return 0.
     */
    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public void setUnionUrl(String unionUrl) {
        this.unionUrl = unionUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
