/*
 * Pairs a tag name with a checked flag, both private and reached through accessors.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

public class SpecialTagBean extends BaseBean {
    private String tagName;

    /**
     * Defaults to false, so tags start unchecked.
     */
    private boolean    checked;

    public String getTagName() {
        return tagName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
