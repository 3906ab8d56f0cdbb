/*
 * Carries one public enabled flag, set in the constructor and publicly reassignable.
 */
package com.cybetra.yami.common.events;

/**
 * 一个用来表示切换状态的事件
 */
public class ToggleEvent {
    public boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
