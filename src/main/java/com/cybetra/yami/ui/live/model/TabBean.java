/*
 * Names a tab; the boxed tabId and priority can be null when unset.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class TabBean extends BaseBean {

    public String tabName;
    public Integer tabId;//-1 首页 -2 推荐
    public Integer priority;
}
