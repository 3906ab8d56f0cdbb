package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 首页中间四个
 */
public class HomeConfigModule extends BaseBean {
    public String id;
    public String title;
    public String description;
    public String iconUrl;
    /** Bubble style: the frame (svga or picture) drawn over the cover picture. */
    public String frameUrl;
    public String coverUrl;
    public int bizType;
    /**
     * itemType is a String here, unlike the int item types elsewhere.
     */
    public String itemType;
    public HomeConfigRankUser rankUser;
    /** The link a module of bizType 20 opens. */
    public String routeUrl;

}
