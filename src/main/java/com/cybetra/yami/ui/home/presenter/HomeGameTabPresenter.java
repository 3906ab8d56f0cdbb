package com.cybetra.yami.ui.home.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.ui.home.contract.HomeGameTabContract;

/** Presenter of the game tab's pages (RankMatchFragment attaches it; it makes no request of its own). */
public class HomeGameTabPresenter extends BasePresenter<HomeGameTabContract.View> {
}
