/*
 * Pairs a payment screen that receives a luck count, WeChat, Alipay and YSF pay info and a result
 * string with a presenter that pays by Alipay, YSF, WeChat or coins and queries pay status.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.ChargeLuckCount;
import com.cybetra.yami.ui.user.bean.PayWxInfo;
import com.cybetra.yami.ui.user.bean.YlAlipayInfo;
import com.cybetra.yami.ui.user.bean.YlYsfInfo;

public interface WxPayContract {
    interface WxPayView extends BaseView {

        void showPayLuck(ChargeLuckCount activityEdit);
        void showPayWechat(PayWxInfo regionList);

        /**
         * Unlike RechargeView, the Alipay and YSF callbacks here receive no payType string with
         * their info.
         */
        void showPayAlipay(YlAlipayInfo billDetailInfo);

        void showPayYsf(YlYsfInfo personalDeteial);

        void showPayResult(String result) ;

    }

    interface WxPayPresenter {

        void payWithAlipay(String isLeefer, String eyUserid, String eyUsername) ;

        void payWithYsf(String isLeefer, String eyUserid, String eyUsername) ;

        void payWithWechat(String nickname, String styleBackRed, String type);

        void payWithCoins(String isVoice, String userId, String configId) ;

        void queryPayStatus(String nickname);

    }
}
