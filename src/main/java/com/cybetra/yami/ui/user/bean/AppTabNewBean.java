/*
 * Pairs an Android background value with the list of tab entries, storing and returning both as
 * given.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class AppTabNewBean extends BaseBean {

    private String androidBackground;
    /**
     * Starts null, so iterating before setList throws NullPointerException.
     */
    private List<AppTabNewListBean> list;

    public String getAndroidBackground() {
        return androidBackground;
    }

    public List<AppTabNewListBean> getList() {
        return list;
    }

    public void setAndroidBackground(String androidBackground) {
        this.androidBackground = androidBackground;
    }

    public void setList(List<AppTabNewListBean> list) {
        this.list = list;
    }
}
