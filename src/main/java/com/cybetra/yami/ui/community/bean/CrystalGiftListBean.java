/*
 * Data holder for one gift entry; giftPrice is kept as a String rather than a number, beside
 * giftName, giftBaseNo, staticIcon, two int indexes and two boolean flags.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

public class CrystalGiftListBean extends BaseBean {

    public String giftPrice;
    public String staticIcon;
    public String giftName;
    public String giftBaseNo;
    public int index;
    public int openGiftIndex;
    public boolean openState;
    public boolean isHighest;

}
