/*
 * Public list of RecordListBean rows plus an int total; nothing checks that the two agree.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * FileName: RecordBean
 * Profile:  记录
 */
public class RecordBean extends BaseBean {

    public List<RecordListBean> list ;
    public int total;

}
