/*
 * Describes one game offered in a chat room: its identity, art, rules and selected mode, plus seat
 * strings and member limits. Fields are public, with only Java's defaults.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class ChatRoomGameDetailBean extends BaseBean {
    /**
     * Boxed, like modeId, so both can be null, while the int fields default to 0.
     */
    public Byte gameCategory;
    public String gameCode;
    public String gameIcon;
    public String gameLogo;
    public int gameMode;
    public String gameName;
    public String gameRule;
    public int gameType;
    public Long modeId;
    public String modeName;

    public int defaultMember;
    public String gameSeate;
    public int gameTemplate;
    public String guestSeate;
    public int maxMember;
    public String unityExtra;

    public int specialTemplate;

    public String gameSvgaUrl;
}
