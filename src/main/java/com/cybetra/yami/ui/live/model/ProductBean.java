/*
 * Mall product entry that also acts as an item for a multi-type list adapter. Most fields are
 * boxed and can be null when absent. getItemType returns itemViewType, which starts at 1.
 */
package com.cybetra.yami.ui.live.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

public class ProductBean extends BaseBean implements MultiItemEntity {

    /**
     * Boxed Integers like this one can be null, and unboxing a null throws.
     */
    public Integer itemAmount;
    public String itemAnimateUrl;
    public Integer itemCategoryNo;
    public String itemCode;
    public String itemContent;
    public String itemDynamicImageUrl;
    public String itemMeasureWord;
    public String itemName;
    public String itemStaticImageUrl;
    public Integer mallTabId;
    public Integer priceFishTails;
    public Integer priceFishWings;
    public Integer priority;
    public Integer productId;
    public Integer fishWinType;

    /**
     * View type given to the adapter, 1 unless a caller changes it.
     */
    public int itemViewType = 1;

    @Override
    public int getItemType() {
        return itemViewType;
    }
}
