/*
 * Passes one page of players for a category, as CategaryListPresenter.loadDavList requested it, to
 * that presenter's view.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.DavListContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

import java.util.List;

class CategaryListCallback extends HttpCallback<List<DavListInfoBean>> {
    final CategaryListPresenter presenter;

    CategaryListCallback(CategaryListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<DavListInfoBean> list) {
        // With no view attached the page is dropped; otherwise the list goes over as received,
        // null included.
        if (presenter.view != null) {
            presenter.view.showDavList(list);
        }
    }
}
