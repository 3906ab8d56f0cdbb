/*
 * Pairs a room id with the type of game played in it.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 游戏状态
 */
public class GameStateBean extends BaseBean {

    /**
     * roomId : 2233
     * gameType : null
     */

    public String roomId;
    public String gameType;
}
