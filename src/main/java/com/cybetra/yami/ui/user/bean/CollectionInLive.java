package com.cybetra.yami.ui.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;
import java.util.List;

/**
 * A collected live room; titleList carries the rooms shown as a group.
 */
public class CollectionInLive extends BaseBean implements MultiItemEntity {
    private int itemType;
    private String roomTitle;
    private String headPortraitUrl;
    private List<CollectionInLiveAll> titleList;

    public CollectionInLive() {
    }

    /** A header or empty row of the list: 1 all rooms with previews, 2 all rooms, 3 empty. */
    public CollectionInLive(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public List<CollectionInLiveAll> getTitleList() {
        return titleList;
    }
}
