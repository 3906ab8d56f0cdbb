package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * The supply box game's configuration: its how-to-play text.
 */
public class WestGameRuleBean extends BaseBean {
    private String howToPlay = "";

    public String getHowToPlay() {
        return howToPlay == null ? "" : howToPlay;
    }
}
