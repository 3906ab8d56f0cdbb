package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 首页顶部配置
 */
public class TopConfigBean extends BaseBean {

    /**
     * bannerList
     */
    public List<TopBannerBean> banners;
    /**
     * 模块信息集合
     */
    public List<HomeConfigModule> modules;
    /**
     * 首页搜索提示语
     */
    public String searchTip;
    /** The headline entry of the home top: the hot-chat square's name and picture, the rich list's name and picture. */
    public String headLineName;
    public String headLineBgUrl;
    public String richestName;
    public String richestBgUrl;
    /** The headline bar's colours: for hot-chat messages, and for the rich list's gifts. */
    public String headLineBarrageColor;
    public String richestBarrageColor;
    /** The background of the amusement module. */
    public String amusementBgUrl;
    /** The board-game tab's quick-start rows. */
    public List<GameTabModule> gameTabOne;
    public List<GameTabModule> gameTabTwo;
    /** The second home (HomeSecondFragment): its top modules and its middle modules. */
    public List<HomeConfigModule> tops;
    public List<HomeConfigModule> middles;

}
