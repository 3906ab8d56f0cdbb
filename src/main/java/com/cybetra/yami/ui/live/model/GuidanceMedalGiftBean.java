/*
 * Plain public-field holder for one gift entry: its assemble, category and base numbers, name,
 * whole-number price and static icon.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class GuidanceMedalGiftBean extends BaseBean {

    public String assembleNo;
    public String categoryNo;
    public String giftBaseNo;
    public String giftName;
    public int giftPrice;
    public String staticIcon;
}
