/*
 * Wraps a list of sound-note items in one bean, and the getter returns the stored list unchanged.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 描述 声音笔记列表bean
 */

public class AcousticListBean extends BaseBean {
    /**
     * Starts null, so iterating before setList throws NullPointerException.
     */
    private List<AcousticListItemBean> list;

    public List<AcousticListItemBean> getList() {
        return list;
    }

    public void setList(List<AcousticListItemBean> list) {
        this.list = list;
    }
}
