package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * The activities of the activity center: one activity (title, picture) or, as the home activity
 * page reads it, the banner groups by their config keys.
 */
public class ActivityBean extends BaseBean {
    public String title;
    public String imageUrl;
    public String url;
    public BannerBean key8;
    public BannerBean key12;
    public BannerBean key13;
    public BannerBean key14;
}
