/*
 * Fetches the lucky-user ranking in one request, with no body and no paging, and passes it to the
 * view. Both success and error end in selectLuckRankSuccess, so the view receives either the
 * server's list or null.
 */
package com.cybetra.yami.ui.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.LuckRankBean;
import com.cybetra.yami.ui.user.contract.RankListLuckContract;

import java.util.List;

/**
 * Loads the ferris wheel's lucky users ranking.
 */
public class RankListLuckPresenter extends BasePresenter<RankListLuckContract.View> {

    public void loadData() {
        subscribe(HttpClientManager.getApiB().selectFerrisWheelLuckRank(), new HttpCallback<List<LuckRankBean>>() {
            @Override
            protected void onSuccess(List<LuckRankBean> list) {
                if (view != null) {
                    view.selectLuckRankSuccess(list);
                }
            }

            @Override
            protected void onError(String msg) {
                // Null here is the only failure signal the view gets, because there is no separate
                // error method.
                if (view != null) {
                    view.selectLuckRankSuccess(null);
                }
            }
        });
    }
}
