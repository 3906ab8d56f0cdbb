/*
 * Declares a dress view that shows the dress list, handles its failure, and gets the car or head
 * entry that changed.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

public interface MyDressContract {

    interface MyDressView extends BaseView {
        void onCarDressUpdated(MyDressListBean.MyCarBean car);

        void showMyDressList(MyDressListBean myDressListBean);

        void onMyDressListFailed();

        void onHeadDressUpdated(MyDressListBean.MyHeadBean head);
    }
}
