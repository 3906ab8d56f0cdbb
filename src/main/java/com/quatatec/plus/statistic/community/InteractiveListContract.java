/*
 * Pairs an interaction-list view, which supports paged loading with a total count, a load-more
 * switch and an error message, with a presenter interface that declares no methods.
 */
package com.quatatec.plus.statistic.community;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean;

import java.util.List;

/**
 * 互动列表
 */
public interface InteractiveListContract {

  interface View2 extends BaseView {

    /**
     * The isLoadMore flag tells the view whether the list is a further page or a fresh one.
     */
    void showInteractiveList(boolean isLoadMore,
        List<DynamicInteractiveListBean> interactiveBeans);

    void setTotal(int total);

    void setLoadMoreEnabled(boolean enable);

    void showInteractiveError(String msg);
  }

  interface Presenter {

  }
}
