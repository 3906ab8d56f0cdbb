/*
 * Carries a room message saying the room's mini games were switched. Readers reach the flag
 * through getContent().getGameSwitch().
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

/**
 * 直播间小游戏开关变更: gameSwitch 0 is off.
 */
public class LiveGameSwitchMQBean extends BaseMQBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private int gameSwitch;

        public int getGameSwitch() {
            return gameSwitch;
        }
    }
}
