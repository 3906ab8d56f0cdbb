/*
 * Groups a title with a list of BannerList entries in one public-field data holder.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class BannerBean extends BaseBean {

    public String title;
    public List<BannerList> bannerList;

}
