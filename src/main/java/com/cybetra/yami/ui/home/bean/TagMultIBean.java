/*
 * Adapter row whose item type is set once in the constructor, using TITLE_TYPE or LIST_TYPE.
 */
package com.cybetra.yami.ui.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

public class TagMultIBean extends BaseBean implements MultiItemEntity {
    public final static int LIST_TYPE = 2;
    public final static int TITLE_TYPE = 1;
    private int itemType;

    /**
     * Package-private, and it accepts any int without checking it against the two constants.
     */
    TagMultIBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }


}
