/*
 * Public-field data holder for a noble resource: icons and text, a privilege list, counts and
 * level progress, expiry and wear state.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class NobleResourceBean extends BaseBean {

    public long nobleId;
    public String name;
    public String icon;
    public String colorNameIcon;
    public String nameIcon;
    public String content;
    /**
     * Null unless assigned.
     */
    public List<PrivilegeListBean> privilegeList;

    public int totalCount;//贵族总数量
    public int level;
    public int haveCount;
    public int upLevel;//再娶几个升级
    public boolean isEqualsLevel;

    public String expiredTime;
    public boolean isWear;//是否穿戴中
    public String wearTime;//穿戴时间
}
