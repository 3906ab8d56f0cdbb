/*
 * Pairs an int location with a title; location reads 0 and title null until set.
 */
package com.cybetra.yami.ui.user.bean;

public class LeisureHutsBean
{
    private int location;

    private String title;

    public int getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
