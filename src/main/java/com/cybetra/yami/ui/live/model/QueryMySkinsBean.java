/*
 * Wrapper for the skin query result, holding a list of skin summaries.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class QueryMySkinsBean extends BaseBean {

    public List<MySkinListBean> list;
}
