/*
 * Wraps a public list of YWBean items; the list is null until assigned.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.user.bean.YWBean;

import java.util.List;

public class YWResult extends BaseBean {

    public List<YWBean> list;

}
