/*
 * Pairs a tag id and name, both set by its only constructor; implements Serializable directly.
 */
package com.cybetra.yami.ui.payorder.bean;

import java.io.Serializable;

public class TagBean implements Serializable {

    //标签
    public String tagId;
    public String tagName;

    public TagBean(String tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }
}
