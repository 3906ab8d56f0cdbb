package com.cybetra.yami.mvp.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.mvp.user.contract.PersonHallListContract;
import com.cybetra.yami.ui.user.bean.TabRankListBean;

import java.util.HashMap;
import java.util.List;

/**
 * Asks which tabs the peak hall shows.
 */
public class PersonHallListPresenter extends BasePresenter<PersonHallListContract.View2> {

    /** The hall's tabs; when the request fails the view is given none (null), as when the server names none. */
    public void requestTabRankList() {
        subscribe(HttpClientManager.getApiF().getTabRankList(HttpClientManager.toRequestBody(new HashMap<String, String>())), new HttpCallback<List<TabRankListBean>>() {
            @Override
            protected void onSuccess(List<TabRankListBean> list) {
                if (view != null) view.showTabRankList(list);
            }

            @Override
            protected void onError(String msg) {
                if (view == null) return;
                view.showMessage(msg);
                view.showTabRankList(null);
            }
        });
    }
}
