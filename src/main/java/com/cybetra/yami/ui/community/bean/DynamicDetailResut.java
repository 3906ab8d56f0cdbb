/*
 * Wraps a dynamic's detail in a single public field, vo, with no accessors.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

// 动态详情model
public class DynamicDetailResut extends BaseBean {

    public DynamicDetailVo vo;
}
