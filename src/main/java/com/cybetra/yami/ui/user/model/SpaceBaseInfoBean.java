package com.cybetra.yami.ui.user.model;

import com.cybetra.yami.ui.chatroom.model.skill;

import java.io.Serializable;
import java.util.List;

/**
 * A user's skills as the skills request answers them: every skill that can be picked, and the
 * names of those the user has.
 */
public class SpaceBaseInfoBean implements Serializable {
    public List<skill> skillConfigVos;
    public List<String> skills;
}
