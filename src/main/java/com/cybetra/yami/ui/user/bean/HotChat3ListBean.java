/*
 * Describes one hot-chat item for a multi-type adapter, and getItemType always returns 0. The text
 * fields are public and filled by one of two constructors. There is no no-argument constructor.
 */
package com.cybetra.yami.ui.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 3个热聊
 */

public class HotChat3ListBean implements MultiItemEntity {

    public String hotMsgIcon;
    public String hotMsgName;
    public String hotMsgContent;
    /**
     * An Integer, so it stays null when the three-argument constructor is used, and unboxing it to
     * int then throws NullPointerException.
     */
    public Integer mysteryStatus;
    /**
     * Defaults to false and is the only field with accessors.
     */
    private boolean isTopLine = false;

    public boolean isTopLine() {
        return isTopLine;
    }

    public void setTopLine(boolean topLine) {
        isTopLine = topLine;
    }

    public HotChat3ListBean(String hotMsgIcon, String hotMsgName, String hotMsgContent) {
        this.hotMsgIcon = hotMsgIcon;
        this.hotMsgName = hotMsgName;
        this.hotMsgContent = hotMsgContent;
    }

    public HotChat3ListBean(String hotMsgIcon, String hotMsgName, String hotMsgContent, Integer mysteryStatus) {
        this.hotMsgIcon = hotMsgIcon;
        this.hotMsgName = hotMsgName;
        this.hotMsgContent = hotMsgContent;
        this.mysteryStatus = mysteryStatus;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
