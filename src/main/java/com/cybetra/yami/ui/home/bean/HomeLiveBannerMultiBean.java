package com.cybetra.yami.ui.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.user.bean.CollectionInLive;

import java.util.List;

/**
 * 用于直播间列表和首页banner结合的多类型适配
 */
public class HomeLiveBannerMultiBean extends BaseBean implements MultiItemEntity {
    public final static int LIVE_TYPE = 1;
    public final static int BANNER_TYPE = 2;
    //1:直播间 房间  2：楼层banner
    private int itemType;

    /**
     * Package-private, so only subclasses in this package fix the type.
     */
    HomeLiveBannerMultiBean(int type) {
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /** A recommend block of the second live list (type 3): its rooms. */
    private List<LiveRoomBean> list;
    /** A collection row of the second live list (type 4): its entries. */
    private List<CollectionInLive> collectionList;

    public List<LiveRoomBean> getList() {
        return list;
    }

    public List<CollectionInLive> getCollectionList() {
        return collectionList;
    }
}
