package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;

/**
 * A picked skill as the talent-skills request sends it: id and name only.
 */
public class skills implements Serializable {
    public String skillId;
    public String skillName;

    public skills(String skillId, String skillName) {
        this.skillId = skillId;
        this.skillName = skillName;
    }
}
