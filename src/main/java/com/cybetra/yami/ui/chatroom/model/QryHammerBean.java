package com.cybetra.yami.ui.chatroom.model;

/**
 * The user's hammers for the egg game: how many and the price of one.
 */
public class QryHammerBean {

    private int count;
    private int price;

    public int getCount() {
        return count;
    }

    public int getPrice() {
        return price;
    }
}
