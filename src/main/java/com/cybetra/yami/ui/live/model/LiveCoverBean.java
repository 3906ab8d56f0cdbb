/*
 * Holds a cover image URL and its check status as a String.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LiveCoverBean extends BaseBean {
    public String imgUrl;
    public String checkStatus;
}
