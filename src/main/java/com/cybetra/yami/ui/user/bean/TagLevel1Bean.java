/*
 * Holds one first-level tag's id, name and int check flag, through getters and setters. The check
 * flag defaults to 0, and the class does no toggling itself.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class TagLevel1Bean extends BaseBean {
    private String id;
    private String name;
    private int check;

    public int getCheck() {
        return check;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
