package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.CatBalanceBean;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.ProductListBean;
import java.util.List;

public interface DressContract {

    interface DressView extends BaseView {
        void initTabs();

        void showDressList(MyDressListBean myDressListBean);

        void onCarUpdated(MyDressListBean.MyCarBean myCarBean);

        void onBubbleUpdated(MyDressListBean.MyBubbleBean myBubbleBean);

        void onHeadFrameSelected(MyDressListBean.MyHeadBean myHeadBean);

        void onCarSelected(MyDressListBean.MyCarBean myCarBean);

        void onLightSelected(MyDressListBean.MyLightBean myLightBean);

        void onBubbleSelected(MyDressListBean.MyBubbleBean myBubbleBean);

        void showCatBalance(CatBalanceBean catBalanceBean);

        void showProductList(List<ProductListBean> ptypeList);

        void showBubbleList(List<MyDressListBean.MyBubbleBean> bubbleList);

        void showDressCount(int myTaskStatus);

        void onLightUpdated(MyDressListBean.MyLightBean bean);

        void onBubbleStateChanged(MyDressListBean.MyBubbleBean bean);
    }
}
