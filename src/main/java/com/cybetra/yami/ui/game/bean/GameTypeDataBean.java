/*
 * Serializable pair of a numeric game type and its image name, exposed both as public fields and
 * through getters and setters.
 */
package com.cybetra.yami.ui.game.bean;

import java.io.Serializable;

/**
 * 游戏类型 (图标是 mipmap 名)
 */
public class GameTypeDataBean implements Serializable {

    public int gameType;
    public String image;

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
