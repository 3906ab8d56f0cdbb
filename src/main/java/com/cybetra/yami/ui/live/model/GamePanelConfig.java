/*
 * Game panel text, holding a main title and a subtitle shown on the panel.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class GamePanelConfig extends BaseBean {
    /**
     * 主标题
     */
    private String mainTitle;
    /**
     * 副标题
     */
    private String subhead;

    /**
     * Returns null if the payload had no main title.
     */
    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }
}
