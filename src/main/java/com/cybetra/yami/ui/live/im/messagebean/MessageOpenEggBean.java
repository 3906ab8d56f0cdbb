package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 砸蛋公告: the notice text shown in the room's chat.
 */
public class MessageOpenEggBean extends BaseBean {

    private String content;

    public String getContent() {
        return content;
    }
}
