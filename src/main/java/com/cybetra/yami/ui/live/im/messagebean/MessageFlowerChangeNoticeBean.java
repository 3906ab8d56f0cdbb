package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 鲜花玩法变化公告: the notice text shown in the room's chat.
 */
public class MessageFlowerChangeNoticeBean extends BaseBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
