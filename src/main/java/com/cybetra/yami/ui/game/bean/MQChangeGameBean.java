/*
 * Read-only serializable holder. Its fields are private, with getters but no setters or
 * constructor, so values arrive only by deserialization or reflection. Unset strings stay null and
 * gameType stays 0.
 */
package com.cybetra.yami.ui.game.bean;

import java.io.Serializable;

/**
 * MQ 消息: 房间里有人切换了游戏 (谁切的、切到的游戏类型和模式、房间号)
 */
public class MQChangeGameBean implements Serializable {
    private String customerId;
    private String nickName;
    private String roomId;
    private int gameType;
    private String gameMode;

    public String getCustomerId() {
        return customerId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getGameType() {
        return gameType;
    }

    public String getGameMode() {
        return gameMode;
    }
}
