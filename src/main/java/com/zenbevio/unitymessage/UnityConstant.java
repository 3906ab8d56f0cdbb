/*
 * Shared constants: two game keys, start-mode codes 1 to 4, and identity codes 1 to 5, each
 * distinct within its group.
 */
package com.zenbevio.unitymessage;

public interface UnityConstant {

    String UNITY_GAME_LRPD = "lrpd";
    String UNITY_GAME_XCDS = "sx";

    /**
     * 普通
     */
    int START_MODE_CLASSIC = 1;

    /**
     * 游戏房
     */
    int START_MODE_GAMING_ROOM = 2;

    /**
     * 聊天室
     */
    int START_MODE_PARTY_ROOM = 3;

    /**
     * 直播间
     */
    int START_MODE_LIVE_ROOM = 4;

    /**
     * 身份
     */
    int IDENTITY_BOSS = 2;
    int IDENTITY_ANCHOR = 1;
    int IDENTITY_PASSERSBY = 3;
    int IDENTITY_WATCH_BATTLE = 4;
    int IDENTITY_STAFF = 5;
}
