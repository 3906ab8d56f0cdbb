/*
 * Serializable superclass that the package's Unity beans extend, holding shared user, room, match
 * and game settings as private fields with plain getters and setters. appName and fromApp start
 * with default strings, so a bean whose setters are never called still carries those values. Every
 * other field starts as null, zero or false. Several int fields are codes whose meanings are given
 * in their field comments, and none of the setters checks its value against those codes.
 */
package com.zenbevio.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseUnityBean implements Serializable {

    private String userId;
    /**
     * The default applies until setAppName is called, so this field is never null unless null is
     * set explicitly.
     */
    private String appName= "102";  //应用名字
    private String accessToken;
    private String name;
    private String channel;
    private String roomId;
    /**
     * Because the second letter is lowercase, the accessors are named getvId and setvId; uId
     * follows the same pattern.
     */
    private String vId;
    private String msgId;
    private String uId;//UnityId
    private int identity;
    private int roomType;
    /**
     * Also has a default value, as appName does, instead of starting null.
     */
    private String fromApp= "Shuangyu";
    /**
     * micId : 1
     * gameMode : 1
     * searchType : 1
     * serverAddress : 2
     * gender : 1
     * playerSpeakPower : 2
     * startMode : 2
     */

    private int micId;
    private int gameMode;
    private int searchType;//0：顺序匹配  1：免费匹配
    private int serverAddress;//正式服：1  测试服：2
    private int gender;//1:男  2：女
    private int playerSpeakPower;//0:禁言  1：主持人抢麦  2：支持抢麦
    private int startMode;//1：房间死人自动开始  2：房主点击开始
    /**
     * groomId : 7871
     */

    private String groomId;
    /**
     * Null until set, so code that iterates this list must check for null first.
     */
    private ArrayList<Integer> platformIdentity;//所有配置
    private String gameName;
    /**
     * A boolean field named isAdult gives the accessor pair isAdult and setAdult.
     */
    private boolean isAdult;//是否成年 true:成年  false：未成年

    public int getGameMode() {
        return gameMode;
    }

    public void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public String getvId() {
        return vId;
    }

    public void setvId(String vId) {
        this.vId = vId;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public ArrayList<Integer> getPlatformIdentity() {
        return platformIdentity;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to the list
     * show up here.
     */
    public void setPlatformIdentity(ArrayList<Integer> platformIdentity) {
        this.platformIdentity = platformIdentity;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public void setAdult(boolean adult) {
        isAdult = adult;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getFromApp() {
        return fromApp;
    }

    public void setFromApp(String fromApp) {
        this.fromApp = fromApp;
    }

    public int getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(int serverAddress) {
        this.serverAddress = serverAddress;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMicId() {
        return micId;
    }

    public void setMicId(int micId) {
        this.micId = micId;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPlayerSpeakPower() {
        return playerSpeakPower;
    }

    public void setPlayerSpeakPower(int playerSpeakPower) {
        this.playerSpeakPower = playerSpeakPower;
    }

    public int getStartMode() {
        return startMode;
    }

    public void setStartMode(int startMode) {
        this.startMode = startMode;
    }

    public String getGroomId() {
        return groomId;
    }

    public void setGroomId(String groomId) {
        this.groomId = groomId;
    }
}
