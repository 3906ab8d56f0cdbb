package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * The supply box game's configuration: the awards of its cards, the key amounts offered for a stake
 * and the most keys one card may hold.
 */
public class JourneyGameConfig extends BaseBean {
    public List<GameAwardConfig> awardList;
    public List<String> bottomList;
    public Long bottomMax;
}
