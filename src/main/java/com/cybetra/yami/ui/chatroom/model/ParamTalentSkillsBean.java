package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the talent-skills request: eventState 1 when the picker opens, 2 to submit the picks.
 */
public class ParamTalentSkillsBean implements Serializable {
    public String roomId;
    public int eventState;
    public int micPosition;
    public List<skills> skills;

    public ParamTalentSkillsBean(String roomId, int eventState, int micPosition, List<skills> skills) {
        this.roomId = roomId;
        this.eventState = eventState;
        this.micPosition = micPosition;
        this.skills = skills;
    }
}
