/*
 * Reports whether a logged-in user record exists and, if it does, its customer id.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class UserIdBean extends BaseBean {

    // 是否存在已登录的用户信息   0:无   1:有
    public int exists;

    public String customerId;
}
