/*
 * Wish success rate, two progress objects, the current gift, a String periodsId and a list of
 * gifts.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class WishProgressVOBean extends BaseBean {

    public double wishSuccessRate;
    public PeriodsWishProgressVO customerWishProgress;
    public PeriodsWishProgressVO periodsWishProgress;
    public GiftInfoBean currentGiftInfo;
    public String periodsId;
    public List<GiftInfoBean> valuableBackpackResults;

    /**
     * Non-static inner class, so each instance needs an enclosing WishProgressVOBean.
     */
    public class PeriodsWishProgressVO extends BaseBean{
        public int progressValue;
        public int wishValue;
    }

}
