package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class DressBean extends BaseBean {
    public String dressName;//装扮	图标
    public String dressBaseNo;//装扮编号
    public String staticUrl;//相册	图
    /**
     * Both ints read 0 when no value is assigned.
     */
    public int count;//数量	8
    public int dressType;//装扮	类型	8 麒麟令
}
