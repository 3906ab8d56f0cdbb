/*
 * Holds two public strings, qualified and surprise, null until assigned.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class UserLevelConfigBean extends BaseBean{
    public String qualified;

    public String surprise;
}
