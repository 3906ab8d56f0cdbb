/*
 * A BaseUnityBean whose only own field, open, is false until set.
 */
package com.zenbevio.bean;

/**
 * 聊天区域开关 (open: 是否显示)
 */
public class ChatSwithBean extends BaseUnityBean {

    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
