package com.cybetra.yami.ui.live.model;

/**
 * A lucky user of the egg game: who got which prize, how many.
 */
public class EggLuckUserMessageBean {

    public String nickName;

    public String name;

    public int num;
}
