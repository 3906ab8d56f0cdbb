/*
 * Pairs a recharge screen with a presenter that loads recharge configs, first-charge data, luck
 * counts and customer center info, starts payment by Alipay, WeChat, UnionPay, YSF or balance, and
 * can query the pay result. Each pay method has its own view callback for the returned pay info,
 * and showPayStatus receives the raw status response.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.home.bean.TongLianRule;
import com.cybetra.yami.ui.user.bean.ChargeLuckCount;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.cybetra.yami.ui.user.bean.PayWxInfo;
import com.cybetra.yami.ui.user.bean.RechargeConfigBean;
import com.cybetra.yami.ui.user.bean.YlAlipayInfo;
import com.cybetra.yami.ui.user.bean.YlYsfInfo;

import java.util.List;

public interface RechargeContract {
    interface RechargeView extends BaseView {

        void showFirstCharge(DisplayFirstCharge charge);

        void showLuckCount(ChargeLuckCount luckCount);

        void showCustomerCenter(CustomerCenterBean centerBean);

        void showUnionPayRule(TongLianRule tongLianRule);

        void showRechargeConfigs(List<RechargeConfigBean> configs);

        void showFirstChargeBonus(FirstChargeBonus bonus);

        void showRechargeMessage(String message);

        /**
         * The Alipay and YSF callbacks carry the payType string back with their info, while the
         * WeChat callback carries only PayWxInfo.
         */
        void showAlipayInfo(YlAlipayInfo ylAlipayInfo,String payType);

        void showWechatPayInfo(PayWxInfo payWxInfo);

        void showYsfInfo(YlYsfInfo ylYsfInfo,String payType) ;

        void showPayStatus(String response) ;

    }

    interface RechargePresenter {

        void requestRechargeConfig();

        void payByAlipay(String productId, String orderId, String isAli);

        void payByWechat(String productId, String orderId, String isAli);

        void payByBalance();

        void requestFirstCharge();

        void requestLuckCount(String isVoice);

        void payByUnionPay(String productId, String orderId, String customerId);

        void requestCustomerCenter(String customerId) ;

        void payByYsf(String productId, String orderId, String payType) ;

        /**
         * Takes a boxed Long, so null compiles here, unlike a primitive parameter.
         */
        void requestPayResult(Long productId) ;

    }
}
