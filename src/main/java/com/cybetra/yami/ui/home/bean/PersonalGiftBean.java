/*
 * Serializable gift record with a count, ids and two icon fields; giftName starts empty rather
 * than null.
 */
package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

public class PersonalGiftBean implements Serializable {
    public int totalNum;
    public String giftBaseNo;
    public String giftName = "";
    public String staticIcon;// 静态icon
    public String dynamicIcon;//动态ico
}
