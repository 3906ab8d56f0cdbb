/*
 * Wraps a LiveGameLaunchBean as the content of a message built on the lib_component_common
 * BaseMQBean.
 */
package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.base.BaseMQBean;

/**
 * 游戏邀请
 */
public class LiveGameInviteMQBean extends BaseMQBean {
    /**
     * Null until setContent assigns it.
     */
    private LiveGameLaunchBean content;

    public LiveGameLaunchBean getContent() {
        return content;
    }

    public void setContent(LiveGameLaunchBean content) {
        this.content = content;
    }
}
