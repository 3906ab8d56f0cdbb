package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * The tycoon privileges answer; the level page only passes it on to its rows.
 */
public class GodHowePrivilegesBean implements Serializable {
}
