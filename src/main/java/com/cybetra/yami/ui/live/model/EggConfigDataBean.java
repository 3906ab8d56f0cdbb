package com.cybetra.yami.ui.live.model;

/**
 * The egg game's settings as far as the client shows them: its instruction text.
 */
public class EggConfigDataBean {

    private String instruction;

    public String getInstruction() {
        return instruction;
    }
}
