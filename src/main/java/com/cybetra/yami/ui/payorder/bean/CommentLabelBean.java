/*
 * One label with its id, display name and a String borderColor.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class CommentLabelBean extends BaseBean {
    public String borderColor;
    public String labelId;
    public String labelName;
}
