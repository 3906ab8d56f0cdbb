/*
 * Wraps the HomeConfigModule entries shown in the home page's middle area.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 首页中间四个标签
 */
public class HomeCenterModule extends BaseBean {

    public List<HomeConfigModule> modules;
}
