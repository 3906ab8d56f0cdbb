/*
 * Base of every grid entry. It carries the item type that MeishengAdapter uses to pick a layout
 * and MeishengSpanSizeLookup uses to give titles a full row.
 */
package com.cybetra.yami.ui.live.view.meisheng;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

public class MeishengMultiBean extends BaseBean implements MultiItemEntity {
    public static final int TITLE_TYPE = 1;
    public static final int COMMON_TYPE = 2;
    public static final int HUNXIANG_TYPE = 3;

    private int itemType;

    MeishengMultiBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
