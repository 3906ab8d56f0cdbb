package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * The latest app version the server offers.
 */
public class AppVersion implements Serializable {
    public String versionNumber;
    public String code;
    public String downloadUrl;
    // "1" forces the update
    public String forcedUpdate;
    public String changeDesc;
}
