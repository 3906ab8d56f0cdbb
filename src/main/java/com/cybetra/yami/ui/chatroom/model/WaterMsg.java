/*
 * Holds one short message: a nickname, an int amount and a prize name. It implements Serializable
 * directly instead of extending BaseBean.
 */
package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;

public class WaterMsg implements Serializable {
    private String nickName;
    /**
     * An int that defaults to 0 when never set.
     */
    private int amount;
    private String prizeName;

    public int getAmount() {
        return amount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }
}
