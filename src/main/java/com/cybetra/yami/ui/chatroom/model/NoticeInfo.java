package com.cybetra.yami.ui.chatroom.model;

/**
 * One line of the supply box draw notice: who drew and how much.
 */
public class NoticeInfo {

    private String nickName;
    private String amount;

    public String getNickName() {
        return nickName;
    }

    public String getAmount() {
        return amount;
    }
}
