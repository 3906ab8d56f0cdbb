/*
 * Carries a refresh flag, a position and a CustomerCenterBean together; the constructor fixes all
 * three, and they are read back only through getters, as this class declares no setters.
 */
package com.cybetra.yami.ui.home.adapter;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;

public class PersonalHomeRefreshPageBean extends BaseBean {
    private boolean isRefresh;
    private int position;
    private CustomerCenterBean userInfoBean;

    public PersonalHomeRefreshPageBean(boolean refresh, int position,
        CustomerCenterBean userInfoBean){
        isRefresh = refresh;
        this.position = position;
        this.userInfoBean = userInfoBean;
    }

    public int getPosition() {
        return position;
    }

    public CustomerCenterBean getUserInfoBean() {
        return userInfoBean;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
