/*
 * Message-queue payload whose content is a RicheHeadLineBean from the home hot-chat UI package,
 * returned and replaced by reference.
 */
package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;

public class RicheHeadLineMQMessage extends BaseMQBean {

    private RicheHeadLineBean content;


    public RicheHeadLineBean getContent() {
        return content;
    }

    public void setContent(RicheHeadLineBean content) {
        this.content = content;
    }

}
