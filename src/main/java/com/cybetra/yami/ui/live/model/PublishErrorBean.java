/*
 * One publish error: the position of the failed entry, a message and its gift number.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class PublishErrorBean extends BaseBean {
    public int position;
    public String msg;
    public String giftBaseNo;
}
