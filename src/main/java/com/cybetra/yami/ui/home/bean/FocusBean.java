package com.cybetra.yami.ui.home.bean;

/**
 * 保持一个是否需要推送的 字段
 */
public class FocusBean {

    /**
     * 0: no need push    1: next time will push    2: del friend push
     */
    public int getNeedPush() {
        // 0, 1 or 2, as listed on the getter above.
        return needPush;
    }

    public void setNeedPush(int needPush) {
        this.needPush = needPush;
    }

    // 是否需要push，0：不需要  1：下次开播push
    private int needPush;

    @Override
    public String toString() {
        // Yields only the needPush number, e.g. "1".
        return Integer.toString(needPush);
    }
}
