package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 首页 banner
 */
public class BannerBean extends BaseBean {

    /**
     * title : 近期版本更新推荐
     * clickType : 2 // 1有效（外部跳转） 2:内部跳转
     * url : http://www.baidu.com
     */

    public String title;
    /**
     * Kept as a String, so compare with "1" or "2", not ints.
     */
    public String clickType;
    public String url;
    public String imageUrl;
}
