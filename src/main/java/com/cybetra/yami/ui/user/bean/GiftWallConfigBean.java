package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/** The gift wall's settings: the ranking's rule text and the gift catalogue page. */
public class GiftWallConfigBean extends BaseBean {
    public String rule;
    public String tujianUrl;
}
