/*
 * A count of collected chat rooms and the list of MyChatCollectBean entries.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class MyChatCollectBaseBean extends BaseBean {
    public int count;//收藏数量
    public List<MyChatCollectBean> list;
}
