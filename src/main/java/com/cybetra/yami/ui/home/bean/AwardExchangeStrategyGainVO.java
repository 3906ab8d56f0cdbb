/*
 * Describes one prop entry, tied to a strategy through strategyId, with its name, image, count and
 * price held as public fields.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class AwardExchangeStrategyGainVO extends BaseBean {

    public long id;
    public long strategyId;
    public String propCategoryNo;
    public String propBaseNo;
    public String propBaseName;
    public String propUnityName;
    public String propImgUrl;
    public int propNum;
    public int propPrice;
}
