/*
 * Holds a profession tree node whose display text, via toString, is its name.
 */
package com.cybetra.yami.ui.user.bean;

import java.util.List;

public class ProfessionBean {
    public int id;
    public String name;
    public List<ProfessionBean> sub;

    @Override
    public String toString() {
        return name;
    }
}
