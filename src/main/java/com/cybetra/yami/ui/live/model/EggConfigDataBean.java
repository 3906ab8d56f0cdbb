package com.cybetra.yami.ui.live.model;

import java.util.ArrayList;

/**
 * The egg game's settings as far as the client shows them: its instruction text and prize pool.
 */
public class EggConfigDataBean {

    private String instruction;
    private ArrayList<EggConfigBean> bonusConfig;

    public ArrayList<EggConfigBean> getBonusConfig() {
        return bonusConfig;
    }

    public String getInstruction() {
        return instruction;
    }
}
