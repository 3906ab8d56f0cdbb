package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * The tycoon privileges answer; the level page only passes it on to its rows.
 */
public class GodHowePrivilegesBean implements Serializable {
    /** The privilege rows' switches (MyLevelFragment, GodHoweAdapter): chat for all, chat under level 20, and the row's shown state. */
    public boolean chatLimit;
    public boolean levelLimit;
    public boolean showState;
}
