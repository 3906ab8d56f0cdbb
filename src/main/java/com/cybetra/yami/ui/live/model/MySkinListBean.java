/*
 * Skin summary for one gift: the base gift number, the skin id of the current level, the skin
 * count and the skin in use.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class MySkinListBean extends BaseBean {
    public String giftBaseNo;
    public int nowLevelSkinId;
    //当前皮肤数量
    public int total;
    public int useSkinId;
}
