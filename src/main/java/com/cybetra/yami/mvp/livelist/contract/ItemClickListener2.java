package com.cybetra.yami.mvp.livelist.contract;

import com.cybetra.yami.ui.home.bean.HomeLiveBannerMultiBean;
import com.cybetra.yami.ui.main.fragment.LiveListVideoFragment;
import com.cybetra.yami.ui.user.bean.CollectionInLive;

import java.util.List;

/**
 * Collected rooms handed to a live list page. The live list pages show no collected rooms (their
 * grid is the rooms of one live type), so nothing is done with them.
 */
public class ItemClickListener2 {

    public static void onCollectionLoaded(LiveListVideoFragment fragment, CollectionInLive rooms, List<HomeLiveBannerMultiBean> floor) {
    }
}
