package com.cybetra.yami.module.live.presenter;

import com.quatatec.plus.statistic.presenter2.LiveCategoryPresenterImpl;

/**
 * The entertainment page (MainEntertAinmentFragment): its categories are the live categories,
 * loaded (and kept) as the live page's presenter loads them.
 */
public class LiveCategoryPresenter extends LiveCategoryPresenterImpl {
}
