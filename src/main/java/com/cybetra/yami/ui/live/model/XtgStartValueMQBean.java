/*
 * An MQ message whose content is a XingGuanBannerBean behind a plain getter and setter; the
 * content reads null until set.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

public class XtgStartValueMQBean extends BaseMQBean {


    private XingGuanBannerBean content;

    public XingGuanBannerBean getContent() {
        return content;
    }

    public void setContent(XingGuanBannerBean content) {
        this.content = content;
    }

}
