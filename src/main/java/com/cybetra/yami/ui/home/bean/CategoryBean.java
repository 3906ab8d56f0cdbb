package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 分类
 */
public class CategoryBean extends BaseBean {

    /**
     * skillItemId : 260
     * skillItemName : actor
     */

    public String skillItemId;
    /**
     * The name pairs with skillItemId, which is stored as text despite numeric samples.
     */
    public String skillItemName;
    public String imageUrl;
}
