/*
 * Groups two lists of SyHomeConfigModule: the home modules and a game list.
 */
package com.cybetra.yami.ui.community.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class SyTopConfigBean extends BaseBean {
    /**
     * 	首页配置
     */
    public List<SyHomeConfigModule> modules;
    public List<SyHomeConfigModule> gameList;
}
