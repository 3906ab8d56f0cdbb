package com.quatatec.plus.statistic.liveroom;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract2.ChatRoomGiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.ChatRoomGiftSendBean;
import com.cybetra.yami.ui.live.model.GiftListBean;

/**
 * Like GiftSendCallback, but only forwards the reply with the target id. Code 2501 takes the place
 * of 2401 there.
 */
class GiftResultCallback extends HttpCallback<ChatRoomGiftSendBean> {
    final GiftPresenter presenter;
    final GiftListBean gift;
    final String targetId;

    GiftResultCallback(GiftPresenter p, GiftListBean g, String tid) {
        this.presenter = p;
        this.gift = g;
        this.targetId = tid;
    }

    @Override
    protected void onSuccess(ChatRoomGiftSendBean data) {
        // A null reply is dropped. Server and network errors show their message.
        if (data != null) {
            switch (data.resultCode) {
                case 100:
                    ToastUtils.showShort("发生运行时异常");
                    break;
                case 101:
                    ToastUtils.showShort("请求频繁请稍后重试");
                    break;
                case 102:
                    ToastUtils.showShort("数据异常（参数配置异常）");
                    break;
                case 103:
                    ToastUtils.showShort("参数错误");
                    break;
                case 201:
                    ToastUtils.showShort("红包已领完，不能领取");
                    break;
                case 202:
                    ToastUtils.showShort("账户不存在");
                    break;
                // Codes 203 and 2501 show the server's own resultMsg.
                case 203:
                    ToastUtils.showShort(data.resultMsg);
                    break;
                case 2501:
                    ToastUtils.showShort(data.resultMsg);
                    break;
                // Unlisted codes, including new ones, count as success.
                default:
                    // The reply's loveValue is overwritten with the gift's value, so gift must be
                    // non-null.
                    data.loveValue = gift.loveValue;
                    presenter.view.showGiftSentTo(data, targetId);
                    break;
            }
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onFailure() {
    }

    @Override
    protected void onError(String s, int i) {
        onError(s);
    }

    @Override
    protected void onError(String s) {
        ToastUtils.showShort(s);
    }
}
