package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.ui.home.bean.GodHowePrivilegesBean;

/**
 * One privilege of the god level list: its position (which privilege), its name, the level it
 * needs, the user's god level and the privileges answer it was made from.
 */
public class MyLevelBean {

    public Integer position;
    public String name;
    public Integer taskLevel;
    public int godLevel;
    public GodHowePrivilegesBean bean;

    public MyLevelBean(Integer position, String name, Integer taskLevel, int godLevel, GodHowePrivilegesBean bean) {
        this.position = position;
        this.name = name;
        this.taskLevel = taskLevel;
        this.godLevel = godLevel;
        this.bean = bean;
    }
}
