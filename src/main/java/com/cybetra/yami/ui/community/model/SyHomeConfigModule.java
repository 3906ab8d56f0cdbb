/*
 * One configurable home entry with its position, title, icon, item type and business type, plus a
 * separate title, id and length-to-width ratio.
 */
package com.cybetra.yami.ui.community.model;

import com.cybetra.yami.common.base.BaseBean;

public class SyHomeConfigModule extends BaseBean {
    /**
     * 	位置
     */
    public String sortSeq;
    /**
     * 标题
     */
    public String description;
    /**
     * 1 uri, 2 页面
     */
    public String itemType;
    /**
     * 	ICON url
     */
    public String iconUrl;
    /**
     * 	业务类型
     */
    public int bizType;
    public String title;
    public String id;
    /**
     * A boxed Double, so it stays null when absent rather than 0.0.
     */
    public Double lengthWidthRatio;
}
