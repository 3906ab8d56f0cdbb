/*
 * A snapshot of seat entries, each a CRMicListBean, tagged with a double timestamp.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class CRMicTotalListBean extends BaseBean {
    public double timestamp;
    public List<CRMicListBean> micList;
}
