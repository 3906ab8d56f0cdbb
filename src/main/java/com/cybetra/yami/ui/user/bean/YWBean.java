/*
 * Holds an integer price, a remark and a creation time as a nullable Long.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class YWBean extends BaseBean {

    public int inPrice;
    public String remark;
    public Long createTime;
}
