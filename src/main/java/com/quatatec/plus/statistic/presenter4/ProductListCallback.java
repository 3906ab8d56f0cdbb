/*
 * Forwards the product list returned for a UserCommonPresenter request to the view's
 * showProductList as received. Start, finish and error use HttpCallback's own handling.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.DressContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.ProductListBean;

import java.util.List;

class ProductListCallback extends HttpCallback<List<ProductListBean>> {
    final UserCommonPresenter presenter;

    ProductListCallback(UserCommonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<ProductListBean> data) {
        presenter.view.showProductList(data);
    }
}
