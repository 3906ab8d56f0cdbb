/*
 * Holds a single phone number string.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class PhoneBean extends BaseBean {
    public String phoneNum;
}
