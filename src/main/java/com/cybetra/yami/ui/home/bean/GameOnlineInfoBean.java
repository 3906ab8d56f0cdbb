/*
 * Gives how many players are in a game of one type, with a list of avatar strings.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 正在游戏信息
 */
public class GameOnlineInfoBean extends BaseBean {

    /**
     * playGameSum : 2
     * gameType : mo_fang
     */

    public int playGameSum;
    public String gameType;
    public List<String> avatar;
}
