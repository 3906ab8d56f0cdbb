/*
 * Describes one playable game in the play settings: its ids, art, rules, sort order, the modes it
 * offers and a selection flag.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 玩法设置
 */
public class GameTypes extends BaseBean {
    public int id;
    public String gameName;
    public String gameCode;
    public int gameCategory;
    public String gameRule;         //规则
    public String gameUrl;
    public int gameType;            //玩法标识
    public int valid;
    public int sequence;            //排序
    public long modifyTime;
    public String modifyMan;

    public boolean preselection;
    public String gameSvgaUrl;
    public String gameIcon;         //图标
    public String gameLogo;
    public String gameCorner;       //标签，如(热门)
    public String playerNumber;     //玩法人数
    /**
     * Entries are ChatRoomGameProgressBean.GameModes. The list is null unless it was filled.
     */
    public List<ChatRoomGameProgressBean.GameModes> gameModes;

    /**
     * Starts false. It is a separate field from preselection.
     */
    public boolean isSelect;    //是否是被选中的玩法
}
