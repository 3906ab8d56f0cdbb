/*
 * Wraps a requestTime together with a list of CRMicLoveInfoBean entries.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 功能：wss回调映射类
 */

public class CRMicLoveResultBean extends BaseBean {

    /**
     * requestTime : 1552034048403
     */

    public long                   requestTime;
    /**
     * Package-private, unlike requestTime, so code outside this package reaches the list only
     * through getListlv and setListlv. It is null until set.
     */
    List<CRMicLoveInfoBean> listlv;

    public List<CRMicLoveInfoBean> getListlv() {
        return listlv;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setListlv(List<CRMicLoveInfoBean> listlv) {
        this.listlv = listlv;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
