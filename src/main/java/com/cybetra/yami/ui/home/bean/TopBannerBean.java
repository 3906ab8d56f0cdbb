package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class TopBannerBean extends BaseBean {

    public String bannerId;//广告id
    public String imageUrl;//图片URL
    public String url;//URL
    /**
     * clickType is a string, so compare it with "1" or "2" as text.
     */
    public String clickType;//点击类型:1是链接,2是直播间
    public String title;//banner 标题
}
