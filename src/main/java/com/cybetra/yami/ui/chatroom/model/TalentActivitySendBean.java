/*
 * Carries barrage text in public strings; showingSecs is also text, so callers must parse it.
 */
package com.cybetra.yami.ui.chatroom.model;

/**
 * 类    名：TalentActivitySendBean
 * 功    能：盲盒才艺弹幕
 */
public class TalentActivitySendBean {
    public String content;
    public String name;
    public String nameColor;
    public String showingSecs;
    public String title;
}
