/*
 * One gift label: a description, a number and a colour, all Strings that stay null until set.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class GiftLabelListBean extends BaseBean {
    public String labelDesc;
    public String labelNo;
    public String labelColor;
}
