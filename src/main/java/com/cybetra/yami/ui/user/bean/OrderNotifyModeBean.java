/*
 * Holds two flags: the notify switch state and its visibility.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class OrderNotifyModeBean extends BaseBean {
    public boolean switchResult;//开关状态，true开，false不开
    public boolean showState;//是否显示
}
