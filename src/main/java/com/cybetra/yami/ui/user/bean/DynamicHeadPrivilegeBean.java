/*
 * Carries one boolean flag with a plain getter and setter.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 描述 头像动态特权判断bean
 */

public class DynamicHeadPrivilegeBean extends BaseBean {
    /**
     * Defaults to false, so an unset value reads the same as an explicit false.
     */
    private boolean headPrivilegeState;

    public boolean isHeadPrivilegeState() {
        return headPrivilegeState;
    }

    public void setHeadPrivilegeState(boolean headPrivilegeState) {
        this.headPrivilegeState = headPrivilegeState;
    }
}
