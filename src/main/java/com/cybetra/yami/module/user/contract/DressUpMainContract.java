package com.cybetra.yami.module.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.TabBean;
import com.cybetra.yami.ui.user.bean.CatBalanceBean;
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftListBean;
import com.cybetra.yami.ui.user.bean.ExchangeFishNum;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.ProductListBean;

import java.util.List;

/**
 * The dress-up mall's home page: its tabs, the user's balances, the gifts of the fish-tail
 * exchange, the products and the user's chat bubbles.
 */
public interface DressUpMainContract {

    interface IView extends BaseView {
        void setSelectedIndex(int position);

        void showTabs(List<TabBean> list);

        void showProductList(List<ProductListBean> list);

        void showExchangeInfo(ExchangeFishNum exchangeFishNum);

        void showCatBalance(CatBalanceBean catBalanceBean);

        void showGiftList(ExchangeFishGiftListBean exchangeFishGiftListBean);

        void showBubbleList(List<MyDressListBean.MyBubbleBean> data);
    }
}
