/*
 * Wraps a list of SlHtBean items. The list is null until setList assigns it, and the same
 * reference is returned.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class SlHtListBean extends BaseBean {
    private List<SlHtBean> list;

    public List<SlHtBean> getList() {
        return list;
    }

    public void setList(List<SlHtBean> list) {
        this.list = list;
    }
}
