/*
 * Wraps a count and a list of collected live-room entries.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class MyLiveCollectBaseBean extends BaseBean {

    public int count;
    public List<MyLiveCollectBean> list;
}
