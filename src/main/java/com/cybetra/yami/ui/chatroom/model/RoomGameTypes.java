/*
 * Holds two game titles, a GameTypes list and a string list in public fields, with no accessors or
 * checks.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RoomGameTypes extends BaseBean {
    public String serverGameTitle;
    public String userGameTitle;
    public List<GameTypes> gameTypes;
    public ArrayList<String> linkMicList;
}
