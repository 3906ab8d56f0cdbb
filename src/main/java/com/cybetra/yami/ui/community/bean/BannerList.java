/*
 * Plain data holder for one banner entry: image and target URL strings, a title, an appVersion
 * string, the integer fields clickType, bannerType, floorSeat and appVersionRule, and an isEmpty
 * flag.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

public class BannerList extends BaseBean {
    public String imageUrl;
    public String url;
    public String appVersion;
    public int clickType;
    public String title;
    public int bannerType;
    public int floorSeat;
    public int appVersionRule;
    public boolean isEmpty;

}
