/*
 * Five String fields: defaultReason plus the catpart icon, the url and two switch values.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class RefundReasonBean extends BaseBean {
    public String catpart_icon;
    public String catpart_url;
    public String defaultReason;
    public String userinfo_catpart_switch;
    public String userpage_catpart_switch;
}
