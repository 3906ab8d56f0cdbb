/*
 * Wraps the item list returned for followUser in a new DynamicHomeOutModel, so the view's
 * showHomeData takes it the same way as a home-feed reply. Errors and failures pass null instead,
 * with the same refresh flag.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.HomeContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicHomeOutModel;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

import java.util.ArrayList;

class DynamicItemListCallback extends HttpCallback<ArrayList<DynamicItemModel>> {
    final DynamicPresenter3 presenter;
    final boolean refresh;

    DynamicItemListCallback(DynamicPresenter3 dynamicPresenter3, boolean z) {
        this.presenter = dynamicPresenter3;
        this.refresh = z;
    }

    @Override
    public void onNext(ArrayList<DynamicItemModel> arrayList) {
        // Only list is set on the wrapper, and every other field of the model keeps its default
        // value.
        DynamicHomeOutModel dynamicHomeOutModel = new DynamicHomeOutModel();
        dynamicHomeOutModel.list = arrayList;
        this.presenter.view.showHomeData(this.refresh, dynamicHomeOutModel);
    }

    @Override
    protected void onError(String str, int i) {
        this.presenter.view.showHomeData(this.refresh, null);
    }

    @Override
    protected void onFailure(String str) {
        this.presenter.view.showHomeData(this.refresh, null);
    }
}
