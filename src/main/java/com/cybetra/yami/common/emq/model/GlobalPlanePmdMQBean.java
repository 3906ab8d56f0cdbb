/*
 * Message-queue payload wrapping a GlobalPlanePmdBean, so consumers reach its fields through
 * getContent.
 */
package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;

public class GlobalPlanePmdMQBean extends BaseMQBean {

    private GlobalPlanePmdBean content;

    public GlobalPlanePmdBean getContent() {
        return content;
    }

    public void setContent(GlobalPlanePmdBean content) {
        this.content = content;
    }
}
