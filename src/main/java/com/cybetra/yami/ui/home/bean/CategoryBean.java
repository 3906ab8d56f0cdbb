package com.cybetra.yami.ui.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

/**
 * 分类
 */
public class CategoryBean extends BaseBean implements MultiItemEntity {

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

    /** A skill under its category in the skill category page (type 2; the categories are type 1). */
    @Override
    public int getItemType() {
        return 2;
    }
}
