package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseMQBean;

import java.io.Serializable;

/**
 * 婚礼花球: the flower ball of a wedding room was taken, so it is shown no more.
 */
public class WeddingFolwerBallMQBean extends BaseMQBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
    }
}
