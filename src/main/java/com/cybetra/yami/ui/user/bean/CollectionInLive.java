package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;
import java.util.List;

/**
 * A collected live room; titleList carries the rooms shown as a group.
 */
public class CollectionInLive extends BaseBean {
    private String roomTitle;
    private String headPortraitUrl;
    private List<CollectionInLiveAll> titleList;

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
