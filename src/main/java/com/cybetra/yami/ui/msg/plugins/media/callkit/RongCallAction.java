package com.cybetra.yami.ui.msg.plugins.media.callkit;

/**
 * Why a call screen is opened, sent to it as the "callAction" extra (by name).
 */
public enum RongCallAction {
    ACTION_OUTGOING_CALL("ACTION_OUTGOING_CALL"),
    ACTION_INCOMING_CALL("ACTION_INCOMING_CALL");

    private final String name;

    RongCallAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
