package com.cybetra.yami.mvp.livelist.presenter;

import com.quatatec.plus.statistic.presenter2.HomeListPresenterImpl;

/**
 * The live list pages (LiveListVideoFragment): one page of the home list of a live type, asked for
 * as the home list presenter asks it (getHomeList, with the floor banners of the special type).
 */
public class LiveListPresenter extends HomeListPresenterImpl {

    /** The page size the page's room batcher counts full pages by. */
    public int roomModel = pageSize;

    public void loadLiveList(String refreshFlag, String liveTypeId, int pageIndex, int layer) {
        loadHomeList(refreshFlag, liveTypeId, pageIndex, layer);
    }
}
