/*
 * Holds one ranked entry for a contest side: a level string, a head image URL and a nickname, with
 * plain accessors. It is Serializable, so UnionPkListBean's rank lists can be serialized along
 * with their elements.
 */
package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;

public class UnionPkListRankBean implements Serializable {
    private String capLevel;
    private String headUrl;
    private String nickName;

    public String getCapLevel() {
        return capLevel;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setCapLevel(String capLevel) {
        this.capLevel = capLevel;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

}
