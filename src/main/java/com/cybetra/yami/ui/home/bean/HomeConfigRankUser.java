/*
 * Holds the id, portrait and nickname of the ranked user a home module shows.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 首页中间
 */
public class HomeConfigRankUser extends BaseBean {
    public String customerId;
    public String headPortraitUrl;
    public String nickName;
}
