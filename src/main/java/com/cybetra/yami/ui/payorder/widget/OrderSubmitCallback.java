/*
 * Handles the reply to an order submission: shows a loading dialog on start, then branches on the
 * server's retCode string. Code "1" records the order id against the service id in CacheScanner,
 * closes the bottom sheet, may greet the voice actor, and sends an IM order notice. Codes "2" to
 * "6" open a recharge dialog, a busy or unavailable dialog, or show a toast; any other code does
 * nothing. onError shows its message, while onFailure shows nothing.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.text.TextUtils;

import com.garrolia.pick.im.model.MessageType;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.message.SayHiHelper;
import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.CacheScanner;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;
import com.cybetra.yami.ui.payorder.bean.DoOrderImBean;

class OrderSubmitCallback extends HttpCallback<DoOrderImBean> {

    final VoiceOrderDialog presenter;

    OrderSubmitCallback(VoiceOrderDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        if (CommonUtils.isActivityGone(presenter.activityRef)) {
            return;
        }
        LoadingDialogs.showLoadingDialog(presenter.activityRef.get(), false);
    }

    @Override
    protected void onSuccess(DoOrderImBean data) {

        // Most branches below need the live activity, so a destroyed activity skips all handling,
        // including the plain toasts.
        if (CommonUtils.isActivityGone(presenter.activityRef)) {
            return;
        }

        if (TextUtils.equals("1", data.retCode)) {

            // 缓存扫描
            CacheScanner.getInstance(presenter.activityRef.get()).save(
                    data.orderId, presenter.orderBean.serviceId, 120);

            // Also puts the pair straight into the scanner's in-memory order map, on top of the
            // save call above.
            CacheScanner.getInstance(presenter.activityRef.get()).getOrderMap().put(data.orderId, presenter.orderBean.serviceId);

            // needRefresh suppresses only the success toast and the conversation start; the sheet
            // is dismissed in both cases.
            if (!presenter.needRefresh) {
                ToastUtils.showToast("下单成功");
                SayHiHelper.startConversation(presenter.activityRef.get(),
                        presenter.nickName, presenter.voiceActorId, presenter.avatarUrl);
            }
            presenter.bottomDialog.dismiss();

            // 拿到订单信息时发送通知消息
            DoOrderImBean.DvCustVOBean dvCustVOBean = data.dvCustVO;
            // Without dvCustVO the IM notice is skipped, but the order has still been cached and
            // the sheet closed.
            if (dvCustVOBean != null) {
                ImMessageSender.sendOrder(
                        dvCustVOBean.toId, dvCustVOBean.orderId,
                        dvCustVOBean.status, MessageType.TYPE_NOTIFY, null);
            }
        } else if (TextUtils.equals("2", data.retCode)) {
            // Casts the host to BaseActivity to reach its fragment manager, so a host of any other
            // type would throw here.
            RechargeDialogFragment.newInstance("pay_order_page")
                    .show(((BaseActivity) presenter.activityRef.get()).getSupportFragmentManager(), "");
        } else if (TextUtils.equals("3", data.retCode)) {
            // Passes 1 and the server's downLoadStr, the same arguments as the unavailable dialog
            // for code "5".
            presenter.showBusyDialog(1, data.downLoadStr);
        } else if (TextUtils.equals("4", data.retCode)) {
            // 系统错误
            ToastUtils.showToast("系统错误");
        } else if (TextUtils.equals("5", data.retCode)) {
            presenter.showUnavailableDialog(1, data.downLoadStr);
        } else if (TextUtils.equals("6", data.retCode)) {
            // Code "6" shows the server's message only when it is non-empty; otherwise nothing is
            // shown.
            if (!TextUtils.isEmpty(data.msg)) {
                ToastUtils.showToast(data.msg);
            }
        }
    }

    @Override
    protected void onError(String msg, int code) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onFinish() {
        LoadingDialogs.dismissLoadingDialog();
    }

    @Override
    protected void onFailure(String desc) {

    }
}
