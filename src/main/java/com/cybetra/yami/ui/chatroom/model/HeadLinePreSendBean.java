/*
 * Holds the four int values of a headline request before sending. Each is stored and returned as
 * given by its setter and getter.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 头条 预发送实体
 */
public class HeadLinePreSendBean extends BaseBean {

    /**
     * headId : 6
     * position : 1
     * price : 50000
     * state : 1
     * <p>
     * <p>
     * state : 2 如果用户是首次头条 headId 限定为1
     * state：2 如果是续费头条 headId 传头条中购买的bonusId
     */

    private int headId;
    private int position;
    private int price;
    private int state;

    public int getHeadId() {
        return headId;
    }

    public int getPosition() {
        return position;
    }

    public int getPrice() {
        return price;
    }

    public int getState() {
        return state;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setState(int state) {
        this.state = state;
    }


}
