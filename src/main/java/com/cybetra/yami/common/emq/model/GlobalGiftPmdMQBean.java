/*
 * Message-queue payload whose content is a MessageGiftMarqueeBean from the shared IM component
 * library. The getter and setter pass it through unchanged.
 */
package com.cybetra.yami.common.emq.model;

import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.cybetra.yami.common.base.BaseMQBean;

public class GlobalGiftPmdMQBean extends BaseMQBean {
    private MessageGiftMarqueeBean content;

    public MessageGiftMarqueeBean getContent() {
        return content;
    }

    public void setContent(MessageGiftMarqueeBean content) {
        this.content = content;
    }
}
