package com.cybetra.yami.common.events;

/**
 * An event that carries only its code (see {@link EventCode}).
 */
public class MessageEvent {
    public final int code;

    public MessageEvent(int code) {
        this.code = code;
    }
}
