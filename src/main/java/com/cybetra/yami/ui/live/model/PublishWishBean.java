/*
 * Result of a publish request with its list of per-entry errors.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class PublishWishBean extends BaseBean {
    public List<PublishErrorBean> errorList;
}
