package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * The lottery balance reply; its callers read no field of it.
 */
public class LuckBalanceBean extends BaseBean {
}
