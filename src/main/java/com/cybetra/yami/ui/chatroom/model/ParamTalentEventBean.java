/*
 * Carries the room id and the four edited talent event fields as one serializable request body,
 * all set in a single constructor call.
 */
package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;

/**
 * Body of the talent event announcement request (EventHallEventActivity).
 */
public class ParamTalentEventBean implements Serializable {
    public String roomId;
    public String eventName;
    public String eventTitle;
    public String eventContent;
    /**
     * The name's colour as text, in the "#RRGGBB" form that FontColorBean.drawable holds.
     */
    public String eventNameColor;

    public ParamTalentEventBean(String roomId, String eventName, String eventTitle, String eventContent, String eventNameColor) {
        this.roomId = roomId;
        this.eventName = eventName;
        this.eventTitle = eventTitle;
        this.eventContent = eventContent;
        this.eventNameColor = eventNameColor;
    }
}
