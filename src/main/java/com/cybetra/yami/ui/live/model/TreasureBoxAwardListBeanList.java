/*
 * One award inside a treasure box: a base name, a base URL and a value, each a string that stays
 * null until set.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class TreasureBoxAwardListBeanList extends BaseBean {
    private String baseName;
    private String baseUrl;
    /**
     * value is kept as text, and nothing here checks that it is numeric.
     */
    private String value;

    public String getBaseName() {
        return baseName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getValue() {
        return value;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
