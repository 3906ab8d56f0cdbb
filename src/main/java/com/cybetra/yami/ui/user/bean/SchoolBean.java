/*
 * Holds a school entry; toString returns its name.
 */
package com.cybetra.yami.ui.user.bean;

public class SchoolBean {
    public int id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
