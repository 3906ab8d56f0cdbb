/*
 * Pairs a topic id and name with a checked flag, stored as private fields behind getters and
 * setters.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

public class SlHtBean extends BaseBean {

    private String topicId;

    private String topicName;

    /**
     * Starts false, so a freshly built instance is unchecked until setChecked(true) is called.
     */
    private boolean    checked;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
