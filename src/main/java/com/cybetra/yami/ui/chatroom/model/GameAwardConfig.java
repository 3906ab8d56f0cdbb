package com.cybetra.yami.ui.chatroom.model;

/**
 * One award of the supply box game, the card it is staked on: its prop id, picture and name, the
 * odds a win pays, and the keys already staked on it.
 */
public class GameAwardConfig {
    public String id;
    public String wagerUrl;
    public String wagerName;
    public int odds;
    public int betAmount;
}
