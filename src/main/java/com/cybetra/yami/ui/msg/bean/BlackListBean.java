/*
 * One set of blocked users: a count plus the entries.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class BlackListBean extends BaseBean {

    public int count;
    public List<BlackUserBean> list;

}
