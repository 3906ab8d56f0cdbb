/*
 * Carries one public boolean flag, set at construction and writable afterwards.
 */
package com.cybetra.yami.common.events;

public class SwitchEvent {
    public boolean enabled;

    public SwitchEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
