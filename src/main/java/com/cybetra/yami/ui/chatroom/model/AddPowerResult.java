package com.cybetra.yami.ui.chatroom.model;

/**
 * Keys put on (or taken off) one supply box card: the balance left, the card's prop id and the
 * number of keys.
 */
public class AddPowerResult {
    public long remainAmount;
    public String propId;
    public int count;

    public AddPowerResult(long remainAmount, String propId, int count) {
        this.remainAmount = remainAmount;
        this.propId = propId;
        this.count = count;
    }
}
