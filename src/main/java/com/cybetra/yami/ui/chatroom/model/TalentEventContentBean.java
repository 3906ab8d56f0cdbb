/*
 * Holds a talent event's four text fields and compares them by value, so an edited copy equals the
 * server's copy exactly when every field matches, nulls included.
 */
package com.cybetra.yami.ui.chatroom.model;

import androidx.core.util.ObjectsCompat;

/**
 * A room's talent event as the server keeps it (getTalentEvent); EventHallEventActivity compares the
 * fields being edited with it to know whether anything changed.
 */
public class TalentEventContentBean {
    public String eventName;
    public String eventTitle;
    public String eventContent;
    public String eventNameColor;

    public TalentEventContentBean(String eventName, String eventTitle, String eventContent, String eventNameColor) {
        this.eventName = eventName;
        this.eventTitle = eventTitle;
        this.eventContent = eventContent;
        this.eventNameColor = eventNameColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TalentEventContentBean)) return false;
        TalentEventContentBean that = (TalentEventContentBean) o;
        // ObjectsCompat.equals counts two nulls as equal, so a field left empty on both sides
        // reads as unchanged; any difference in case or spacing counts as a change.
        return ObjectsCompat.equals(eventName, that.eventName) && ObjectsCompat.equals(eventTitle, that.eventTitle)
                && ObjectsCompat.equals(eventContent, that.eventContent) && ObjectsCompat.equals(eventNameColor, that.eventNameColor);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals reads, so equal beans always hash alike.
        return ObjectsCompat.hash(eventName, eventTitle, eventContent, eventNameColor);
    }
}
