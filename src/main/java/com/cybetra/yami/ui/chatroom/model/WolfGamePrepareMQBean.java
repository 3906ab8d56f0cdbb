/*
 * Wraps a WolfGamePrepareContentBean as the content of a BaseMQBean; getContent returns the stored
 * object itself, or null if none was set.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseMQBean;

public class WolfGamePrepareMQBean extends BaseMQBean {
    private WolfGamePrepareContentBean content;

    public WolfGamePrepareContentBean getContent() {
        return content;
    }

    public void setContent(WolfGamePrepareContentBean content) {
        this.content = content;
    }
}
