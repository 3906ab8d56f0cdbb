/*
 * Wraps a single string flag, isRed, and nothing else.
 */
package com.cybetra.yami.ui.community.model;

import com.cybetra.yami.common.base.BaseBean;

public class DynamicRedModel extends BaseBean {
    /**
     * 是否有新动态
     */
    public String isRed;
}
