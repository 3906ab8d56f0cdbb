/*
 * Public fields hold one gift's name, static icon and obtained count.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class LuckRankGiftBean extends BaseBean {
    public String giftName;
    public String staticIcon;
    public int obtainNum;
}
