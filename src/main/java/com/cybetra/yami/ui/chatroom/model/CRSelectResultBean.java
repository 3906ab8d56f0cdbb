/*
 * One round's pick results: the round number and a list of CRSelectInfoBean entries, which is null
 * until filled.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.model.CRSelectInfoBean;

import java.util.List;

/**
 * 功能：点选结果映射类
 */

public class CRSelectResultBean extends BaseBean {
    public int round;
    public List<CRSelectInfoBean> data;
}
