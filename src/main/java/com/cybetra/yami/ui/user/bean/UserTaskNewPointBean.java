/*
 * Wraps a single user-task status code, whose values are listed on the field.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class UserTaskNewPointBean extends BaseBean {
    /**2未完成；1已完成；3已领取*/
    public int status;
}
