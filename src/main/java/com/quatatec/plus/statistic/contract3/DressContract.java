/*
 * Pairs a dress-up screen that shows a cat balance, a bubble list, an int count and a product list
 * with a presenter that requests the dress list and balance and saves a chosen item by id and int.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.CatBalanceBean;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.ProductListBean;

import java.util.List;

public interface DressContract {
    interface DressView extends BaseView {

        void showCatBalance(CatBalanceBean cat);

        void showBubbleList(List<MyDressListBean.MyBubbleBean> accid);

        void showDressCount(int list);

        void showProductList(List<ProductListBean> clueManagerTransbyuserbeans);

    }

    interface DressPresenter {

        void requestDressList();

        void saveDress(String id, int cardItemBean);

        void requestDressBalance();

    }
}
