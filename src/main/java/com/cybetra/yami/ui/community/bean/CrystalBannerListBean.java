/*
 * Data holder for one entry: a user's avatar URL, nickname and numeric customerId, plus content
 * text, a giftName and an integer count.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

public class CrystalBannerListBean extends BaseBean {
    public String headPortraitUrl;
    public String content;
    public String nickName;
    public String giftName;
    public int count;
    public long customerId;


}
