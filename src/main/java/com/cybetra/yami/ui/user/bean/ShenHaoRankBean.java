/*
 * Carries the current user's own ranking figures, all prefixed with my, next to the full ranking
 * as a list of RankList entries. Most fields sit behind getters and setters, while myRoomId,
 * myRoomType, myRoomTypeName and diff are public fields read and written directly. flag,
 * lastDiffScore and diff together describe where the user stands relative to the list, and nothing
 * in this class keeps them consistent with each other.
 */
package com.cybetra.yami.ui.user.bean;

import java.util.List;

public class ShenHaoRankBean {
    private String myCPCustomerId;
    private String myCPImgUrl;
    private String myCPName;
    private String myContent;
    private int myCount;
    private String myCustomerId;
    private int myGrade;
    private String myImgUrl;
    private String myLabel;
    private int myLevel;
    private String myName;
    /**
     * An int, so an unset rank reads 0.
     */
    private int myRank;
    public String myRoomId;
    public String myRoomType;
    public String myRoomTypeName;
    /**
     * A whole-number score, unlike the double totalScore held by each RankList entry.
     */
    private int myScore;
    private int mySeries;
    private int mySex;
    private int myStar;
    /**
     * Null until setMyTopN or a deserializer fills it; getMyTopN returns this same reference.
     */
    private List<String> myTopN;
    private int myTotal;
    private String myUnionId;
    private String myUnionName;
    private String myUnionUrl;
    private String voiceUrl;
    /**
     * Not initialized, so getRankList returns null until the list is set, and callers iterating it
     * need a null check.
     */
    private List<RankList> rankList;
    private int flag;   //值用户主播内打榜时候，必填：          1值上榜，0未上榜
    /**
     * An int, so a missing value reads 0, the same as a zero gap.
     */
    private int lastDiffScore;   //值用户主播内打榜时候，如果1中未上榜，必填：          值表示当前价值与上一名价值的差值
    /**
     * Kept as text and independent of lastDiffScore; setting one does not update the other.
     */
    public String diff;       //值表示当前价值与上一名价值的差值
    public int getFlag() {
        return flag;
    }

    public int getLastDiffScore() {
        return lastDiffScore;
    }

    public String getMyCPCustomerId() {
        return myCPCustomerId;
    }

    public String getMyCPImgUrl() {
        return myCPImgUrl;
    }

    public String getMyCPName() {
        return myCPName;
    }

    public String getMyContent() {
        return myContent;
    }

    public int getMyCount() {
        return myCount;
    }

    public String getMyCustomerId() {
        return myCustomerId;
    }

    public int getMyGrade() {
        return myGrade;
    }

    public String getMyImgUrl() {
        return myImgUrl;
    }

    public String getMyLabel() {
        return myLabel;
    }

    public int getMyLevel() {
        return myLevel;
    }

    public String getMyName() {
        return myName;
    }

    public int getMyRank() {
        return myRank;
    }

    public int getMyScore() {
        return myScore;
    }

    public int getMySeries() {
        return mySeries;
    }

    public int getMySex() {
        return mySex;
    }

    public int getMyStar() {
        return myStar;
    }

    public List<String> getMyTopN() {
        return myTopN;
    }

    public int getMyTotal() {
        return myTotal;
    }

    public String getMyUnionId() {
        return myUnionId;
    }

    public String getMyUnionName() {
        return myUnionName;
    }

    public String getMyUnionUrl() {
        return myUnionUrl;
    }

    /**
     * Returns the held list itself rather than a copy, so changes by the caller show here.
     */
    public List<RankList> getRankList() {
        return rankList;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setLastDiffScore(int lastDiffScore) {
        this.lastDiffScore = lastDiffScore;
    }

    public void setMyCPCustomerId(String myCPCustomerId) {
        this.myCPCustomerId = myCPCustomerId;
    }

    public void setMyCPImgUrl(String myCPImgUrl) {
        this.myCPImgUrl = myCPImgUrl;
    }

    public void setMyCPName(String myCPName) {
        this.myCPName = myCPName;
    }

    public void setMyContent(String myContent) {
        this.myContent = myContent;
    }

    public void setMyCount(int myCount) {
        this.myCount = myCount;
    }

    public void setMyCustomerId(String myCustomerId) {
        this.myCustomerId = myCustomerId;
    }

    public void setMyGrade(int myGrade) {
        this.myGrade = myGrade;
    }

    public void setMyImgUrl(String myImgUrl) {
        this.myImgUrl = myImgUrl;
    }

    public void setMyLabel(String myLabel) {
        this.myLabel = myLabel;
    }

    public void setMyLevel(int myLevel) {
        this.myLevel = myLevel;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public void setMySeries(int mySeries) {
        this.mySeries = mySeries;
    }

    public void setMySex(int mySex) {
        this.mySex = mySex;
    }

    public void setMyStar(int myStar) {
        this.myStar = myStar;
    }

    public void setMyTopN(List<String> myTopN) {
        this.myTopN = myTopN;
    }

    public void setMyTotal(int myTotal) {
        this.myTotal = myTotal;
    }

    public void setMyUnionId(String myUnionId) {
        this.myUnionId = myUnionId;
    }

    public void setMyUnionName(String myUnionName) {
        this.myUnionName = myUnionName;
    }

    public void setMyUnionUrl(String myUnionUrl) {
        this.myUnionUrl = myUnionUrl;
    }

    /**
     * Stores the reference as given, including null.
     */
    public void setRankList(List<RankList> rankList) {
        this.rankList = rankList;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
