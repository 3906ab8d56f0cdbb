/*
 * Tag section header row whose adapter type is fixed to TITLE_TYPE.
 */
package com.cybetra.yami.ui.user.bean;

public class TagTitleBean extends TagMultIBean {

    private String tagTitle;

    private int tagType;

    /**
     * Passing TITLE_TYPE to the super constructor is what makes getItemType return 1 for headers.
     */
    public TagTitleBean() {
        super(TITLE_TYPE);
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }
}
