/*
 * Holds a list of GiftBean entries together with an integer mergeCount.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class GiftLocalList extends BaseBean {
    public List<GiftBean> categoryList;

    public int mergeCount;
}
