/*
 * Holds six int switches or levels read through getters: dice, openLevel, rockPaperScissors,
 * status, roomTreasure and toolsTreasure. Setters store each value unchecked, and a field never
 * set reads as 0.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class JumpStatusBean extends BaseBean {

    /**
     * dice : 1
     * openLevel : 1
     * rockPaperScissors : 1
     * status : 1
     * roomTreasure : 1
     * toolsTreasure : 1
     */

    private int dice;
    private int openLevel;
    private int rockPaperScissors;
    private int status;
    /**
     * 房间宝箱配置开关 0关闭 1开启
     */
    private int  roomTreasure;
    /**
     * 道具宝箱配置开关 0关闭 1开启
     */
    private int  toolsTreasure;

    public int getDice() {
        return dice;
    }

    public int getOpenLevel() {
        return openLevel;
    }

    public int getRockPaperScissors() {
        return rockPaperScissors;
    }

    public int getStatus() {
        return status;
    }


    public void setDice(int dice) {
        this.dice = dice;
    }

    public void setOpenLevel(int openLevel) {
        this.openLevel = openLevel;
    }

    public void setRockPaperScissors(int rockPaperScissors) {
        this.rockPaperScissors = rockPaperScissors;
    }

    /**
     * The treasure getters return the raw int switch rather than a boolean, so callers compare
     * with 1 to test for open.
     */
    public int getRoomTreasure() {
        return roomTreasure;
    }

    public int getToolsTreasure() {
        return toolsTreasure;
    }

    public void setRoomTreasure(int roomTreasure) {
        this.roomTreasure = roomTreasure;
    }

    public void setToolsTreasure(int toolsTreasure) {
        this.toolsTreasure = toolsTreasure;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
