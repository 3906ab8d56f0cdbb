/*
 * Carries one String field, anchorPKranking, on top of BaseBean.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class AnchorPKRankingConfigBean extends BaseBean {
    public String anchorPKranking;
}
