/*
 * One sub-tag of a user tag: an int id and a name.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class UserInfoSubTagBean extends BaseBean {
    /**
     * 标签ID
     */
    public int id;
    /**
     * 标签名字
     */
    public String name;
}
