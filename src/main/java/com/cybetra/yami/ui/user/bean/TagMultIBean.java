/*
 * Base for tag list rows that fixes each row's adapter layout type at construction.
 */
package com.cybetra.yami.ui.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

public class TagMultIBean extends BaseBean  implements MultiItemEntity {

    public final static int TITLE_TYPE = 1;
    public final static int LIST_TYPE = 2;

    private int itemType;

    /**
     * Package-private, so only classes in this package, such as TagTitleBean, can create one, and
     * each must supply TITLE_TYPE, LIST_TYPE or another type number.
     */
    TagMultIBean(int type){
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
