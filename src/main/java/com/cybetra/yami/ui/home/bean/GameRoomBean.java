/*
 * Describes one game room for a list: its id, game type, link, name, channel, play state and
 * counts of female and male players. It also holds the seated users, both as icon strings and as
 * User objects.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.user.bean.User;

import java.util.List;

/**
 * 游戏房间
 */
public class GameRoomBean extends BaseBean {

    /**
     * roomId : 129571
     * gameType : mo_fang
     * roomUrl : 1
     * roomName : 1
     * roomChannel : 1
     * seqid : 1
     * playing : on
     * femaleNum : 2
     * maleNum : 2
     * gameState : null
     */

    public String roomId;
    public String gameType;
    public String roomUrl;
    public String roomName;
    public String roomChannel;
    public String playing;
    public int femaleNum;
    public int maleNum;
    public String gameState;
    public long seqid;
    public List<String> seatUserIcons;
    public List<User> seatUser;
}
