package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.AttentionListContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's follows or fans (type), a page of 20 at a time, for a list that picks friends (the
 * game invitation).
 */
public class AttentionListPresenter extends BasePresenter<AttentionListContract.View> {
    int pageNum = 1;

    public void bindViews(AttentionListContract.View view) {
        attachView(view);
    }

    /**
     * Same request as AttentionPresenter.setOnlineFlag: a refresh restarts from page 1; the page
     * number advances only after a non-empty page. A failure or an empty page hands the view an
     * empty list.
     */
    public void setOnlineFlag(String type, boolean refresh) {
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        if (refresh) {
            pageNum = 1;
        }
        subscribe(HttpClientManager.getApiF().getAttentionList(AuthSession.getCustomerId(), type, pageNum, 20), new HttpCallback<List<AttentionAndFansBean>>() {
            @Override
            protected void onSuccess(List<AttentionAndFansBean> list) {
                if (list != null && !list.isEmpty()) {
                    pageNum++;
                }
                if (view != null) {
                    view.queryAttentionFansListSuccess(refresh, list == null ? new ArrayList<>() : list);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (view != null) {
                    view.queryAttentionFansListSuccess(refresh, new ArrayList<>());
                }
            }
        });
    }
}
