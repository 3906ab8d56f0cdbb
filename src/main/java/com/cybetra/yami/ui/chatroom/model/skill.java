package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;

/**
 * One skill a user can pick for the talent seat (MySkillsDialog); selected is the pick in the list.
 */
public class skill implements Serializable {
    public String skillId;
    public String skillName;
    public boolean selected;
}
