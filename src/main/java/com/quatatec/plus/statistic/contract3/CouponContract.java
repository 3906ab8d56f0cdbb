/*
 * Declares a coupon list view and a presenter that requests coupons for an account id together
 * with a remark string.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.CouponBean;

import java.util.List;

public interface CouponContract {

    interface CouponView extends BaseView {

        void showCoupons(List<CouponBean> couponBeans) ;

    }
    interface CouponPresenter {

        void requestCoupons(String accid, String remark) ;

    }
}
