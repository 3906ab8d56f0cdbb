/*
 * Pairs a like-list view, which supports paged loading with a total count, a load-more switch and
 * errors, with a presenter that declares no methods.
 */
package com.quatatec.plus.statistic.community;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.bean.DynamicInteractiveKudosListBean;

import java.util.List;

/**
 * 点赞列表
 */
public interface KudosListContract {

  interface View2 extends BaseView {

    /**
     * The isLoadMore flag tells the view whether the list is a further page or a fresh one.
     */
    void showKudosList(boolean isLoadMore, List<DynamicInteractiveKudosListBean> kudosListBeans);

    void setTotal(int total);

    void setLoadMoreEnabled(boolean enable);

    void showKudosError(String msg);
  }

  interface Presenter {

  }
}
