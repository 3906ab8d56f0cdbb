package com.cybetra.yami.common.widget.tab;

/**
 * A tab with a title and, optionally, pictures for its selected and unselected state and a corner
 * mark.
 */
public class TabTitleEntity {

    public String title;
    public String focusIconUrl;
    public String unFocusIconUrl;
    public String typeCorner;

    public TabTitleEntity(String title, String focusIconUrl, String unFocusIconUrl) {
        this.title = title;
        this.focusIconUrl = focusIconUrl;
        this.unFocusIconUrl = unFocusIconUrl;
    }

    public void setTypeCorner(String typeCorner) {
        this.typeCorner = typeCorner;
    }
}
