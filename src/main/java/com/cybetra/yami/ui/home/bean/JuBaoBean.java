/*
 * One report-type option: its id, its display name and whether it is checked.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 举报类型
 */
public class JuBaoBean extends BaseBean {
    public String id;
    public String name;

    public boolean isChecked;
}
