/*
 * Groups one exchange strategy's info with its lists of gain and supply entries, each a separate
 * bean type, as public fields.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class AwardExchangeBean extends BaseBean {

    public List<AwardExchangeStrategyGainVO> awardExchangeStrategyGainVO;
    public List<AwardExchangeStrategySupplyVO> awardExchangeStrategySupplyVO;
    public AwardExchangeStrategyInfoVO awardExchangeStrategyInfoVO;
}
