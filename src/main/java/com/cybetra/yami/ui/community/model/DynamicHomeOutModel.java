/*
 * One page of the post feed: paging values kept as strings, plus the DynamicItemModel entries.
 */
package com.cybetra.yami.ui.community.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class DynamicHomeOutModel extends BaseBean {

    public String uid;// 请求id
    public String pageSize;// 每页记录数
    public String count;// 页数
    public String loadTime;// 刷新时间
    public List<DynamicItemModel> list;

}
