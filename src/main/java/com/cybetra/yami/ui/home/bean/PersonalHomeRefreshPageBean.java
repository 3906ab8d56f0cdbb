/*
 * Immutable event carrying a refresh flag, a position and a user, all fixed at construction.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class PersonalHomeRefreshPageBean extends BaseBean {
    private boolean isRefresh;

    private int position;

    private UserInfoBean userInfoBean;

    /**
     * These three values are set only here because there are no setters; the UserInfoBean is
     * stored by reference, so later changes to that object show through getUserInfoBean.
     */
    public PersonalHomeRefreshPageBean(boolean isRefresh, int position, UserInfoBean userInfoBean) {
        this.isRefresh = isRefresh;
        this.position = position;
        this.userInfoBean = userInfoBean;
    }

    public int getPosition() {
        return position;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
