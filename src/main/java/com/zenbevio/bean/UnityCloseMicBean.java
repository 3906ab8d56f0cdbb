/*
 * A BaseUnityBean whose only own field, open, is false until set.
 */
package com.zenbevio.bean;

/**
 * 麦位开关 (open: 是否打开)
 */
public class UnityCloseMicBean extends BaseUnityBean {

    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
