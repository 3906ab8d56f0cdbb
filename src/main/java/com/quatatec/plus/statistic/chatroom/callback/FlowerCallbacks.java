/*
 * Groups two callback contracts. FlowerCallback is a BaseView that receives flower data: lucky
 * gifts with a uid, main info, balance, progress and range pairs, recommendations and water
 * messages, then a completion signal. LoadingCallback covers a load's lifecycle: start, a JSON
 * result or an error with a key, duration and weight, then finish, retry and cancel.
 */
package com.quatatec.plus.statistic.chatroom.callback;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.FlowerLuckyGiftBean;
import com.cybetra.yami.ui.chatroom.model.FlowerMainInfoBean;
import com.cybetra.yami.ui.chatroom.model.WaterMsg;
import com.cybetra.yami.ui.live.model.RecommendVO;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

import java.util.List;

public interface FlowerCallbacks {

    interface FlowerCallback extends BaseView {
        void onRefreshed();

        void onLuckyGift(FlowerLuckyGiftBean bean, int uid);
        void onFlowerMainInfo(FlowerMainInfoBean bean);
        void onBalance(MyBalanceBean balance);
        void onProgress(int min, int max);
        void onRangeChanged(int min, int max);
        void onRecommend(List<RecommendVO> recommends);
        void onWaterMsgs(List<WaterMsg> waters);
        void onCompleted();
    }

    interface LoadingCallback {
        void onLoading();

        void onResult(String json,String url, int age, int time);
        void onError(String msg,String msgKey, int duration, int weight);

        void onFinish();
        void onRetry();
        void onCancel();
    }
}
