/*
 * Mutable holder for one recommended room popup: room and game names, a nickname, head portrait
 * and frame urls, a text, an audio url and a list of avatars. Every field is public and most also
 * have a getter and setter over the same field, so both paths see one value. Unlike most sibling
 * beans it does not extend BaseBean.
 */
package com.cybetra.yami.ui.home.bean;

import java.util.List;

public class RecommendRoomBean {

    public int popupType;
    public String headPortraitUrl;
    public String roomId;
    public String gameName;
    public String nickName;
    public String recText;
    public String audioUrl;
    /**
     * The getter and setter pass this list by reference, so a caller that edits the returned list
     * edits this bean's list.
     */
    public List<String> avatarList;
    public String headFrameUrl;
    /**
     * This field has no accessor, so code that reads only through getters never sees it.
     */
    public String headFrameNewUrl;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getPopupType() {
        return popupType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRecText() {
        return recText;
    }

    public void setRecText(String recText) {
        this.recText = recText;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    public String getHeadFrameUrl() {
        return headFrameUrl;
    }

    public void setHeadFrameUrl(String headFrameUrl) {
        this.headFrameUrl = headFrameUrl;
    }
}
