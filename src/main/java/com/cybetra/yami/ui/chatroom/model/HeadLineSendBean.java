/*
 * Holds a headline send request: headId, oldPrice, position, price and state as private ints with
 * plain accessors.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class HeadLineSendBean extends BaseBean {

    /**
     * headId : 1
     * oldPrice : 222
     * position : 1
     * price : 100
     * state : 1
     *
     *
     * state : 2 如果用户是首次头条 headId 限定为1
     * state：2 如果是续费头条 headId 传头条中购买的bonusId
     */

    private int headId;
    /**
     * Carried beside price, which HeadLinePreSendBean lacks. Both are ints, so neither can hold a
     * value above 2,147,483,647.
     */
    private int oldPrice;
    private int position;
    private int price;
    private int state;

    public int getHeadId() {
        return headId;
    }

    public int getOldPrice() {
        return oldPrice;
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

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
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
