/*
 * Period id, progress and wish values, and the previous, current and next gifts.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class WishAngelInfoBean extends BaseBean {

    public int periodsId;
    public int progressValue;
    public int wishValue;
    public String periodsFinishTime;
    public GiftInfoBean prevGiftInfo;
    public GiftInfoBean currentGiftInfo;
    public GiftInfoBean nextGiftInfo;

}
