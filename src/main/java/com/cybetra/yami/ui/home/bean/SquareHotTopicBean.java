package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * The hot topic of the hot-chat plaza.
 */
public class SquareHotTopicBean implements Serializable {
    private String topicContent;

    public String getTopicContent() {
        return topicContent;
    }
}
