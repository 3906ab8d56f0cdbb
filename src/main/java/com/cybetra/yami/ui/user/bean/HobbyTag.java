/*
 * A selectable hobby tag; select defaults to false.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 兴趣标签
 */
public class HobbyTag extends BaseBean {
    public String id;
    public String name;
    public boolean select;
}
