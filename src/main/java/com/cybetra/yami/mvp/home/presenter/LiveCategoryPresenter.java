package com.cybetra.yami.mvp.home.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.mvp.home.contract.LiveCategoryContract;

/**
 * The presenter of MainVoicerSecondFragment. The page gets its category tabs from its arguments,
 * so it only attaches its view here.
 */
public class LiveCategoryPresenter extends BasePresenter<LiveCategoryContract.LiveCategoryView> {
}
