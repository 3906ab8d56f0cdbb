/*
 * Holds a picked-up voice note. The id and sender are read-only, while the content and head
 * portrait url have setters, so callers can replace them after the reply is parsed.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * A voice note picked up: its id, sender and text.
 */
public class NoteTakeBean extends BaseBean {
    private String id;
    private String customerId;
    private String content;
    private String headPortraitUrl;

    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }
}
