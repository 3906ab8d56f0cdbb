/*
 * Game entry with a base number, a float number, a game icon and a game type kept as a String.
 * Both numbers are boxed Integer values that stay null when unset.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class TopConfigGameVoBean extends BaseBean {

    /**
     * Unboxing this or amusementFloatNum while null throws NullPointerException.
     */
    private Integer amusementBaseNum;
    private Integer amusementFloatNum;
    private String gameIcon;
    private String gameType;

    public Integer getAmusementBaseNum() {
        return amusementBaseNum;
    }

    public Integer getAmusementFloatNum() {
        return amusementFloatNum;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameType() {
        return gameType;
    }

    public void setAmusementBaseNum(Integer amusementBaseNum) {
        this.amusementBaseNum = amusementBaseNum;
    }

    public void setAmusementFloatNum(Integer amusementFloatNum) {
        this.amusementFloatNum = amusementFloatNum;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }
}
