/*
 * Names a game type and the room id where a matched game is played.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 匹配游戏房间信息
 */
public class MatchGameInfoBean extends BaseBean {

    /**
     * gameType : gewa
     * roomId : 261760
     */

    public String gameType;
    public String roomId;
}
