package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * The online-user count message of the home page.
 */
public class OnlineUserNumBean implements Serializable {
}
