/*
 * Sends order and refund actions for a single order to a remote API and paints an order detail
 * bean onto views that the screen passes in. Each request method builds a small JSON body, and
 * most take their ids as parameters. The presenter passes the network call and a callback object
 * that holds this presenter to the inherited subscribe. renderBuyerOrder handles order statuses 11
 * to 19 and renderSellerOrder handles statuses 1 to 7; both run the same steps: countdown, message
 * text, then one status branch that sets the three buttons, with refund sub-states drawn by
 * helpers. The dialog methods cast the inherited context to Activity, so the presenter must be
 * attached to an Activity.
 */
package com.quatatec.plus.statistic.order;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.plus.statistic.contract.order.OrderContract;
import com.quatatec.plus.statistic.contract.OrderDetailContract.OrderView;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.payorder.widget.CountDownView;
import com.cybetra.yami.ui.user.bean.OrderDetailNew;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RefundOrderPresenter extends BasePresenter<OrderView> implements OrderContract {

    /**
     * Only submitRefundRequest writes these two fields, and no other method in this class reads
     * them, so they hold the order id and type of the most recent refund request.
     */
    String orderId;
    String orderType;
    public static final int REFUND_REQUEST_CODE = 8218;

    /**
     * 退款申请
     */
    @Override
    public void submitRefundRequest(String orderId, String type) {
        // Both values are stored before the request goes out, so OrderDetailCallback, which gets
        // this presenter, sees the ids of this submission rather than an earlier one.
        this.orderId = orderId;
        this.orderType = type;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        jsonObject.put("type", type);
        // The body is the serialized JSON object posted as UTF-8 JSON, for example
        // {"orderId":"A1","type":"2"}; the same string is logged on the next line.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info("body=" + jsonObject.toJSONString());
        // The response goes to OrderDetailCallback; this method neither waits for it nor returns
        // anything.
        subscribe(HttpClientManager.getApiA().submitRefundRequest(requestBody), new OrderDetailCallback(this));
    }

    @Override
    public void submitRefundDecision(String orderId, String type) {
        // The body has the same shape as in submitRefundRequest, but the presenter fields are left
        // unchanged and the result goes to OrderListCallback.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        jsonObject.put("type", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info("body=" + jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiA().submitRefundDecision(requestBody), new OrderListCallback(this));

    }

    /**
     * 通过orderId加载相关订单详情
     */
    @Override
    public void loadOrderDetail(String orderId) {
        // Only the orderId is sent, with no logging; the callback also receives the orderId, so
        // the response handler knows which order it belongs to.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiA().getOrderDetail(requestBody), new StringResultCallback(this, orderId));
    }


    /**
     * Posts the cancel request at once, without a confirmation step, and OrderActionCallback
     * handles the reply.
     */
    public void requestOrderCancel(String orderId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiA().cancelOrder(requestBody), new OrderActionCallback(this));
    }


    /**
     * 确认完成
     */
    public void requestOrderComplete(String orderId) {
        // Posts completion at once with no prompt; confirmOrderComplete is the method that shows a
        // confirmation dialog, and OrderStatusNoticeCallback handles this reply.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiA().completeOrder(requestBody), new OrderStatusNoticeCallback(this));
    }

    /**
     * Runs in a fixed order: it sets up the two countdown views, copies msgContent into
     * messageText, resets the title action and button3, then enters exactly one orderStatus
     * branch. Statuses 16 to 19 call renderRefundState, which may replace the tag image and the
     * message text set earlier.
     */
    public void renderBuyerOrder(TitleBar titleBar,
                                 CountDownView countDownView,
                                 CountDownView refundCountDownView,
                                 TextView messageText,
                                 ImageView orderTagImage,
                                 TextView button1,
                                 TextView button2,
                                 TextView button3,
                                 OrderDetailNew orderDetailNew,
                                 TextView refundTag,
                                 ImageView ivRefundTag,
                                 View refundLayout) {

        // A countdown string that is empty, "0" or contains a minus sign hides both timers and
        // starts neither, so a value such as "-5" never reaches parseIntSafe.
        if (TextUtils.isEmpty(orderDetailNew.countDownSeconds)) {
            countDownView.setVisibility(View.GONE);
            refundCountDownView.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals("0", orderDetailNew.countDownSeconds)
                    || orderDetailNew.countDownSeconds.contains("-")) {
                countDownView.setVisibility(View.GONE);
                refundCountDownView.setVisibility(View.GONE);
            } else {
                String orderCountDownSeconds = orderDetailNew.countDownSeconds;
                // A pending refund (refundStatus 1) takes over: only the refund timer is shown and
                // started, and the order timer stays hidden and is not started.
                if (orderDetailNew.refundStatus == 1) {
                    // 有退款先显示退款时间
                    refundCountDownView.setVisibility(View.VISIBLE);
                    countDownView.setVisibility(View.GONE);
                    // The refund timer counts the same countDownSeconds value as the order timer;
                    // the server value is not split between the two.
                    refundCountDownView.startCountDown(NumberFormatUtils.parseIntSafe(orderCountDownSeconds));
                    refundCountDownView.setOnFinishCountDowns(new OrderCountDownListener(this));
                } else {
                    // The order timer shows only when there are at most 60 seconds left and
                    // orderStatus is 12 or 13. For example "45" with status 12 is visible, "45"
                    // with status 14 is hidden, and "120" is hidden for any status.
                    refundCountDownView.setVisibility(View.GONE);
                    // 显示订单完成倒计时
                    if (NumberFormatUtils.parseIntSafe(orderDetailNew.countDownSeconds) > 60) {
                        countDownView.setVisibility(View.GONE);
                    } else {
                        if (orderDetailNew.orderStatus == 12 || orderDetailNew.orderStatus == 13) {
                            countDownView.setVisibility(View.VISIBLE);
                        } else {
                            countDownView.setVisibility(View.GONE);
                        }

                    }
                    // The timer is started even when it was hidden above, so
                    // OrderDetailCountDownListener still fires at zero for a hidden countdown.
                    countDownView.startCountDown(NumberFormatUtils.parseIntSafe(orderCountDownSeconds));
                    countDownView.setOnFinishCountDowns(new OrderDetailCountDownListener(this, orderDetailNew, countDownView));

                }

            }
        }

        // The plain message is set first so the refund-failed branch of renderRefundState can
        // overwrite it with a coloured version.
        messageText.setText(orderDetailNew.msgContent);

        // These two resets are needed because the views are reused: only statuses 11 to 14 set the
        // cancel action again, and no branch disables button3.
        titleBar.setRightActionText("");
        button3.setEnabled(true);

        // 待确认
        if (orderDetailNew.orderStatus == 11) {
            // Status 11 shows agree and reject but greys and disables them, leaving chat as the
            // only active button.
            orderTagImage.setImageResource(R.mipmap.tag_dqr);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);
            setButtonStyle(button3, true);//去聊天
            setButtonNormal(button2);
            setButtonNormal(button1);
            button2.setEnabled(false);
            button1.setEnabled(false);
            button3.setText("  去聊天  ");
            button2.setText("    拒绝    ");
            button1.setText("    同意    ");
            titleBar.setRightActionText("取消订单");
            refundTag.setVisibility(View.GONE);
            ivRefundTag.setVisibility(View.GONE);
            refundLayout.setVisibility(View.GONE);
        } else if (orderDetailNew.orderStatus == 12) {
            orderTagImage.setImageResource(R.mipmap.tag_dfw);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);
            setButtonStyle(button3, true);//去聊天
            setButtonStyle(button2, false);
            setButtonStyle(button1, false);
            button2.setEnabled(true);
            button1.setEnabled(true);
            button3.setText("  去聊天  ");
            button2.setText("    拒绝    ");
            button1.setText("    同意    ");
            titleBar.setRightActionText("取消订单");
            refundTag.setVisibility(View.GONE);
            ivRefundTag.setVisibility(View.GONE);
            refundLayout.setVisibility(View.GONE);
        } else if (orderDetailNew.orderStatus == 13) {
            orderTagImage.setImageResource(R.mipmap.tag_dfw);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);
            setButtonStyle(button3, true);//去聊天
            setButtonNormal(button2);
            setButtonNormal(button1);
            button2.setEnabled(false);
            button1.setEnabled(false);
            button3.setText("  去聊天  ");
            button2.setText("    拒绝    ");
            button1.setText("    同意    ");
            titleBar.setRightActionText("取消订单");
            refundTag.setVisibility(View.GONE);
            ivRefundTag.setVisibility(View.GONE);
            refundLayout.setVisibility(View.GONE);
        } else if (orderDetailNew.orderStatus == 14) {
            orderTagImage.setImageResource(R.mipmap.tag_dfw);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.VISIBLE);
            setButtonStyle(button3, true);//去聊天
            setButtonStyle(button2, false);
            setButtonStyle(button1, false);
            button2.setEnabled(true);
            button1.setEnabled(true);
            button3.setText("  去聊天  ");
            button1.setText("立即开始");
            titleBar.setRightActionText("取消订单");
            refundTag.setVisibility(View.GONE);
            ivRefundTag.setVisibility(View.GONE);
            refundLayout.setVisibility(View.GONE);
        } else if (orderDetailNew.orderStatus == 15) {
            orderTagImage.setImageResource(R.mipmap.tag_jxz);
            button3.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
            setButtonStyle(button3, true);
            setButtonStyle(button2, false);
            setButtonStyle(button1, false);
            button2.setEnabled(true);
            button1.setEnabled(true);
            button3.setText("  去聊天  ");
            setRefundLabel(orderDetailNew.refundFlag, orderDetailNew.refundStatus, refundTag);
            ivRefundTag.setVisibility(View.GONE);
            refundLayout.setVisibility(View.GONE);
        } else if (orderDetailNew.orderStatus == 16) {//进行中
            orderTagImage.setImageResource(R.mipmap.tag_jxz);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.VISIBLE);
            setButtonStyle(button3, true);//去聊天
            setButtonStyle(button2, false);
            setButtonStyle(button1, false);
            button2.setEnabled(true);
            button1.setEnabled(true);
            button3.setText("  去聊天  ");
            button1.setText("    完成    ");
            renderRefundState(orderDetailNew,
                    orderTagImage,
                    ivRefundTag,
                    refundLayout,
                    messageText,
                    refundTag);
        } else if (orderDetailNew.orderStatus == 17) {//已完成
            orderTagImage.setImageResource(R.mipmap.tag_ywc);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.VISIBLE);
            setButtonStyle(button3, true);//去聊天
            setButtonStyle(button2, false);
            setButtonStyle(button1, false);

            button2.setEnabled(true);
            button1.setEnabled(true);
            button3.setText("  去聊天  ");
            button1.setText("  去评价  ");
            renderRefundState(orderDetailNew,
                    orderTagImage,
                    ivRefundTag,
                    refundLayout,
                    messageText,
                    refundTag);
        } else if (orderDetailNew.orderStatus == 18) {
            orderTagImage.setImageResource(R.mipmap.tag_ywc);
            button3.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button1.setVisibility(View.GONE);

            setButtonStyle(button3, false);//去聊天
            setButtonStyle(button2, true);
            setButtonStyle(button1, true);

            button3.setEnabled(true);
            button2.setEnabled(true);
            button1.setEnabled(true);

            button3.setText("  去聊天  ");
            button2.setText("  下单  ");

            renderRefundState(orderDetailNew,
                    orderTagImage,
                    ivRefundTag,
                    refundLayout,
                    messageText,
                    refundTag);
        } else if (orderDetailNew.orderStatus == 19) {//已取消
            orderTagImage.setImageResource(R.mipmap.tag_yqx);
            button3.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button1.setVisibility(View.GONE);

            setButtonStyle(button3, false);//去聊天
            setButtonStyle(button2, true);
            setButtonStyle(button1, true);

            button1.setEnabled(true);
            button2.setEnabled(true);
            button3.setEnabled(true);

            button3.setText("  去聊天  ");
            button2.setText("  下单  ");
            renderRefundState(orderDetailNew,
                    orderTagImage,
                    ivRefundTag,
                    refundLayout,
                    messageText,
                    refundTag);
        } else {
            //已取消
            orderTagImage.setImageResource(R.mipmap.tag_yqx);
            // Any status outside 11 to 19 lands here. setRefundLabel is not called, so refundTag
            // keeps whatever visibility an earlier render gave it.
            button3.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);

            setButtonStyle(button1, true);
            setButtonStyle(button2, true);
            setButtonStyle(button3, true);

            button2.setEnabled(true);
            button1.setEnabled(true);

            button3.setText("  去聊天  ");
            ivRefundTag.setVisibility(View.GONE);
            refundLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitRefundDecisionCancel(String orderId, String type) {
        // Same body and logging as submitRefundDecision; only the endpoint and the
        // ReceiveOrderCallback handler differ.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        jsonObject.put("type", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info("body=" + jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiA().submitRefundDecisionCancel(requestBody), new ReceiveOrderCallback(this));
    }

    /**
     * 取消一笔退款
     */
    @Override
    public void cancelRefundByOrderNo(long orderNo) {
        // Refund actions key the body on a numeric orderNo rather than the string orderId, and
        // build it through HttpClientManager.toRequestBody without logging.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        subscribe(HttpClientManager.getApiA().cancelRefund(HttpClientManager.toRequestBody(jsonObject)), new CancelRefundCallback(this));
    }

    @Override
    public void loadOrderStatus(String orderId) {
        // The order status request builds its body from a string map instead of a JSON object.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiA().getOrderStatus(requestBody), new OrderStatusCallback(this));


    }

    @Override
    public void confirmOrderComplete(String orderId) {
        // Only the dialog is shown here; the confirm-or-cancel choice goes to
        // ConfirmCompleteDialogCallback together with the orderId. The cast fails at runtime if
        // context is not an Activity.
        DialogUtils.showCommonDialog((Activity) context, "", "订单手动确认完成之后，将无法申诉退单，建议与声优沟通完成之后再进行确认。", "再想想", "确认完成", new ConfirmCompleteDialogCallback(this, orderId));
    }

    @Override
    public void loadOrderMessage(String orderId) {
        // Posts {orderId} to the same completeOrder endpoint that requestOrderComplete uses, but
        // hands the reply to OrderMessageCallback.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info("body=" + jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiA().completeOrder(requestBody), new OrderMessageCallback(this));
    }

    /**
     * 拒绝退款
     */
    @Override
    public void refuseRefundByOrderNo(long orderNo) {
        // Sends a refusal for the refund on this orderNo; RefuseRefundCallback handles the reply.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        subscribe(HttpClientManager.getApiA().refuseRefund(HttpClientManager.toRequestBody(jsonObject)), new RefuseRefundCallback(this));
    }

    /**
     * 同意退款
     */
    @Override
    public void agreeRefundByOrderNo(long orderNo) {
        // Sends an approval for the refund on this orderNo; AgreeRefundCallback handles the reply.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        subscribe(HttpClientManager.getApiA().agreeRefund(HttpClientManager.toRequestBody(jsonObject)), new AgreeRefundCallback(this));
    }

    /**
     * Maps refundStatus to the tag image, the refund icon and the refund layout. Statuses 0, 2 and
     * unknown values hide both the icon and the layout; 1 shows both; 3 and 4 show only the
     * layout. Status 4 keeps the caller's tag image. The refund label is updated at the end in
     * every case.
     */
    private void renderRefundState(OrderDetailNew data, ImageView orderTagImage, ImageView ivRefundTag, View refundLayout,
                                   TextView msgContent, TextView refundTag) {
        int refundStatus = data.refundStatus;
        if (refundStatus == 0) {
            ivRefundTag.setVisibility(View.GONE);
            refundLayout.setVisibility(View.GONE);
        } else if (refundStatus == 1) { // 退款中
            // A pending refund replaces the order tag image chosen by the caller with the refund
            // image.
            orderTagImage.setImageResource(R.mipmap.tag_refund);
            ivRefundTag.setVisibility(View.VISIBLE);
            refundLayout.setVisibility(View.VISIBLE);

        } else if (refundStatus == 2) {// 已退款
            orderTagImage.setImageResource(R.mipmap.tag_refund_suc);
            ivRefundTag.setVisibility(View.GONE);
            refundLayout.setVisibility(View.GONE);
        } else if (refundStatus == 3) {//退款失败
            // A failed refund puts the in-progress tag back. The message is recoloured only if it
            // contains the failure phrase; otherwise the plain text set earlier stays.
            orderTagImage.setImageResource(R.mipmap.tag_jxz);
            ivRefundTag.setVisibility(View.GONE);
            refundLayout.setVisibility(View.VISIBLE);
            // 给部分内容染色
            highlightRefundFailed(msgContent, data.msgContent);
        } else if (refundStatus == 4) {
            ivRefundTag.setVisibility(View.GONE);
            refundLayout.setVisibility(View.VISIBLE);

        } else {
            // Any refundStatus outside 0 to 4 is drawn like 0.
            ivRefundTag.setVisibility(View.GONE);
            refundLayout.setVisibility(View.GONE);
        }
        // This runs after every branch, so the apply-or-cancel label always follows the current
        // refund flags.
        setRefundLabel(data.refundFlag, data.refundStatus, refundTag);
    }

    /**
     * The label shows when showFlag is 1 or a refund is pending, and a pending refund wins the
     * text. For example flag 1 with status 0 shows the apply text, flag 0 with status 1 shows the
     * cancel text, and flag 0 with status 2 hides the label.
     */
    private void setRefundLabel(int showFlag, int refoundStatus, TextView refundTag) {
        if (showFlag == 1 || refoundStatus == 1) {
            if (refoundStatus == 1) {
                refundTag.setText("取消退款");
            } else {
                refundTag.setText("申请退款");
            }
            refundTag.setVisibility(View.VISIBLE);
        } else {
            refundTag.setVisibility(View.GONE);
        }
    }

    /**
     * Used by renderSellerOrder for orderStatus 6 and 7, which pass button1 as refundButton,
     * button2 as confirmButton and button3 as sendMsgButton. Only refundStatus 1 shows the agree
     * and refuse actions; other known states leave chat alone. A value outside 0 to 4 changes no
     * view.
     */
    private void renderRefundStatus(
            OrderDetailNew orderDetailNew,
            ImageView orderTagImage,
            TextView refundButton,
            TextView confirmButton,
            TextView sendMsgButton,
            View refundLayout,
            TextView msgContent
    ) {
        int refundStatus = orderDetailNew.refundStatus;
        if (refundStatus == 0) { // 用户未申请退款
            sendMsgButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
            refundButton.setVisibility(View.GONE);
            setButtonStyle(sendMsgButton, true);//去聊天
            setButtonStyle(confirmButton, false);
            setButtonStyle(refundButton, false);

            confirmButton.setEnabled(true);
            refundButton.setEnabled(true);

            sendMsgButton.setText("  去聊天  ");

            // 没有退款隐藏原因选项
            refundLayout.setVisibility(View.GONE);
            // With no refund, both the reason area and the reason text are hidden.
            msgContent.setVisibility(View.GONE);

        } else if (refundStatus == 1) { // 退款中
            // The reason line is a coloured prefix followed by the buyer's reason text.
            orderTagImage.setImageResource(R.mipmap.tag_refund);
            // 展示退款原因
            msgContent.setText(buildRefundReasonText(orderDetailNew.refundReason));
            // Gravity is set to centred only for a reason found in the stored defaults, and
            // nothing in this class sets it back, so a later render of the same view stays
            // centred.
            if (isDefaultRefundReason(orderDetailNew.refundReason)) {
                msgContent.setGravity(Gravity.CENTER);
            }
            msgContent.setVisibility(View.VISIBLE);

            refundButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
            sendMsgButton.setVisibility(View.VISIBLE);

            setButtonStyle(sendMsgButton, true);//去聊天
            setButtonStyle(confirmButton, false);
            setButtonStyle(refundButton, false);

            confirmButton.setEnabled(true);
            refundButton.setEnabled(true);
            sendMsgButton.setEnabled(true);

            sendMsgButton.setText("  去聊天  ");
            confirmButton.setText("同意退款");
            refundButton.setText("拒绝退款");
            refundLayout.setVisibility(View.VISIBLE);


        } else if (refundStatus == 2) {//已经退款
            // Refunded and refused states keep the refund area visible but hide the reason text,
            // and only chat stays on screen.
            orderTagImage.setImageResource(R.mipmap.tag_v_agree_refund);

            sendMsgButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
            refundButton.setVisibility(View.GONE);

            setButtonStyle(sendMsgButton, true);//去聊天
            setButtonStyle(confirmButton, false);
            setButtonStyle(refundButton, false);

            confirmButton.setEnabled(true);
            refundButton.setEnabled(true);

            sendMsgButton.setText("  去聊天  ");

            refundLayout.setVisibility(View.VISIBLE);
            msgContent.setVisibility(View.GONE);
        } else if (refundStatus == 3) {//拒绝退款
            orderTagImage.setImageResource(R.mipmap.tag_v_refuse_refund);
            sendMsgButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
            refundButton.setVisibility(View.GONE);

            setButtonStyle(sendMsgButton, true);//去聊天
            setButtonStyle(confirmButton, false);
            setButtonStyle(refundButton, false);

            confirmButton.setEnabled(true);
            refundButton.setEnabled(true);

            sendMsgButton.setText("  去聊天  ");

            refundLayout.setVisibility(View.VISIBLE);
            msgContent.setVisibility(View.GONE);
        } else if (refundStatus == 4) {
            // State 4 picks the tag image from orderStatus again. Other order statuses keep the
            // caller's image, and this branch leaves the enabled state of the buttons unchanged.
            if (orderDetailNew.orderStatus == 6) {
                orderTagImage.setImageResource(R.mipmap.tag_jxz);
            } else if (orderDetailNew.orderStatus == 7) {
                orderTagImage.setImageResource(R.mipmap.tag_ywc);
            }

            sendMsgButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
            refundButton.setVisibility(View.GONE);

            setButtonStyle(sendMsgButton, true);//去聊天
            setButtonStyle(confirmButton, false);
            setButtonStyle(refundButton, false);

            sendMsgButton.setText("  去聊天  ");

            refundLayout.setVisibility(View.GONE);
            msgContent.setVisibility(View.GONE);
        }
    }

    private boolean isDefaultRefundReason(String refundReason) {
        // The defaults are stored as one comma-separated string in shared preferences; a missing
        // value reads as empty and yields false.
        String defaultReasons = SpHelper.getString(App.getInstance(), "SP_REFUND_DEFAULT_REASONS", "");
        if (TextUtils.isEmpty(defaultReasons)) {
            return false;
        }
        try {
            // Matching is exact per item with no trimming: with "a,b", the reason "b" matches but
            // " b" does not, and a null reason never matches.
            String[] split = defaultReasons.split(",");
            for (int i = 0; i < split.length; i++) {
                // Any exception while matching is swallowed and the method falls through to false.
                if (split[i].equals(refundReason)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    private SpannableStringBuilder buildRefundReasonText(String refundReason) {
        SpanUtils tv = new SpanUtils();
        // In SpanUtils, setForegroundColor styles the piece appended just before it, so the prefix
        // gets one colour and the reason another.
        tv.append("退款理由：")
                .setForegroundColor(App.getInstance().getResources().getColor(R.color.color_FF5D00))
                .append(refundReason)
                .setForegroundColor(App.getInstance().getResources().getColor(R.color.color_AEB0B3));
        return tv.create();
    }


    /**
     * Recolours only the first occurrence of the failure phrase; text without it, or an empty
     * message, leaves the TextView unchanged.
     */
    private void highlightRefundFailed(TextView msgContent, String originText) {
        if (TextUtils.isEmpty(originText))
            return;
        if (originText.contains("退款失败")) {
            SpanUtils spanUtils = new SpanUtils();
            // The phrase is four characters long, which is why the tail starts at start + 4. For
            // example "订单退款失败了" gives start 2, head "订单" and tail "了".
            int start = originText.indexOf("退款失败");
            String startText = originText.substring(0, start);
            String endText = originText.substring(start + 4);
            spanUtils.append(startText)
                    .setForegroundColor(App.getInstance().getResources().getColor(R.color.color_767676))
                    .append("退款失败")
                    .setForegroundColor(App.getInstance().getResources().getColor(R.color.color_FF5D00))
                    .append(endText)
                    .setForegroundColor(App.getInstance().getResources().getColor(R.color.color_767676));
            msgContent.setText(spanUtils.create());
        }
    }

    private void highlightSuffixText(TextView msgContent, String originText, String suffix) {
        if (TextUtils.isEmpty(originText))
            return;
        // The highlight is the suffix joined to a fixed word, and the tail offset uses its length.
        // For example suffix "10" and text "获得10蓝音符奖励" give start 2, head "获得" and tail "奖励".
        String hltText = suffix + "蓝音符";
        if (originText.contains(hltText)) {
            SpanUtils spanUtils = new SpanUtils();
            int start = originText.indexOf(hltText);
            String startText = originText.substring(0, start);
            String endText = originText.substring(start + hltText.length());
            spanUtils.append(startText)
                    .setForegroundColor(App.getInstance().getResources().getColor(R.color.color_767676))
                    .append(hltText)
                    .setForegroundColor(App.getInstance().getResources().getColor(R.color.color_FF5D00))
                    .append(endText)
                    .setForegroundColor(App.getInstance().getResources().getColor(R.color.color_767676));
            msgContent.setText(spanUtils.create());
        }
    }

    public void showKefuDialog() {
        // Builds a new dialog on each call from the custom style and a layout holding cancel,
        // confirm and phone-number views.
        Dialog dialog = new Dialog((Activity) context, R.style.custom_dialog);
        View dialogView = LayoutInflater.from((Activity) context).inflate(R.layout.dialog_kefu, null);
        TextView btnExitWhenProcessing = (TextView) dialogView.findViewById(com.huancai.shuangyu.R.id.tv_cancel);
        TextView btnExitAndRefund = (TextView) dialogView.findViewById(R.id.tv_confirm);
        TextView tvKeFuMobile = (TextView) dialogView.findViewById(R.id.tv_kefu_mobile);
        // The phone number shown comes from shared preferences, with an empty string when none is
        // saved.
        tvKeFuMobile.setText(SpHelper.getString(context, "SP_KEFU_MOBILE", ""));
        // Cancel and confirm each get the dialog, so their listeners can dismiss it; the confirm
        // listener handles the service call.
        btnExitWhenProcessing.setOnClickListener(new DismissClickListener(this, dialog));
        btnExitAndRefund.setOnClickListener(new CallServiceClickListener(this, dialog));
        dialog.setContentView(dialogView);
        // The dialog is created just above, so this check passes on every call and the dialog is
        // always shown.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Grey inactive look; the render methods pair it with setEnabled(false) for actions that are
     * shown but not yet available.
     */
    public void setButtonNormal(TextView btn) {
        btn.setBackgroundResource(R.drawable.order_item_normaldd);
        btn.setTextColor(App.getInstance().getResources().getColor(R.color.color_D9DADD));
    }

    /**
     * true gives the filled yellow background with dark text used for the main action; false gives
     * the outline background with orange text.
     */
    public void setButtonStyle(TextView btn, boolean isYellow) {
        if (isYellow) {
            btn.setBackgroundResource(R.drawable.order_item_selectnew_yellow);
            btn.setTextColor(App.getInstance().getResources().getColor(R.color.color_262626));
        } else {
            btn.setBackgroundResource(R.drawable.order_item_normal76);
            btn.setTextColor(App.getInstance().getResources().getColor(R.color.color_FF5D00));
        }
    }

    /**
     * Draws statuses 1 to 7 the same way as renderBuyerOrder but leaves titleBar untouched. A
     * status outside 1 to 7 only sets the countdown, the message and button3's enabled state, so
     * the other buttons keep their earlier state.
     */
    public void renderSellerOrder(TitleBar titleBar,
                                  CountDownView countDownView,
                                  TextView messageText,
                                  ImageView orderTagImage,
                                  TextView button1,
                                  TextView button2,
                                  TextView button3,
                                  OrderDetailNew orderDetailNew,
                                  View refundLayout,
                                  TextView msgContent) {

        // Empty, "0" or negative countdown values hide the single timer and do not start it.
        if (TextUtils.isEmpty(orderDetailNew.countDownSeconds)) {
            countDownView.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals("0", orderDetailNew.countDownSeconds)
                    || orderDetailNew.countDownSeconds.contains("-")) {
                countDownView.setVisibility(View.GONE);
            } else {
                String countDownSeconds = orderDetailNew.countDownSeconds;

                // The timer shows while a refund is pending on status 6 or 7, or for status 2 or
                // 3. For example status 7 with refundStatus 1 shows it, and status 7 with
                // refundStatus 0 hides it.
                if ((orderDetailNew.orderStatus == 6
                        || orderDetailNew.orderStatus == 7)
                        && orderDetailNew.refundStatus == 1) {
                    countDownView.setVisibility(View.VISIBLE);
                } else if (orderDetailNew.orderStatus == 2
                        || orderDetailNew.orderStatus == 3) {
                    countDownView.setVisibility(View.VISIBLE);
                } else {
                    countDownView.setVisibility(View.GONE);
                }
                // As in renderBuyerOrder, the timer starts even when hidden, so
                // RefundCountDownListener fires at zero either way.
                countDownView.startCountDown(NumberFormatUtils.parseIntSafe(countDownSeconds));
                countDownView.setOnFinishCountDowns(new RefundCountDownListener(this));
            }
        }

        // The message is set before the branches; renderRefundStatus can later hide the separate
        // msgContent view, but it does not change this text.
        messageText.setText(orderDetailNew.msgContent);

        // No branch disables button3, and this reset makes sure chat stays enabled after an
        // earlier render.
        button3.setEnabled(true);
        // 待确认
        if (orderDetailNew.orderStatus == 1) {
            // Status 1 offers accept and reject as active outline buttons next to chat.
            orderTagImage.setImageResource(R.mipmap.tag_dqr);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);
            setButtonStyle(button3, true);//去聊天
            setButtonStyle(button2, false);
            setButtonStyle(button1, false);
            button2.setEnabled(true);
            button1.setEnabled(true);
            button3.setText("  去聊天  ");
            button2.setText("拒绝");
            button1.setText("接单");
            // 没有退款隐藏原因选项
            refundLayout.setVisibility(View.GONE);

        } else if (orderDetailNew.orderStatus == 2) {//待开始
            // Status 2 hides button2 and makes start the active action.
            orderTagImage.setImageResource(R.mipmap.tag_dks);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.VISIBLE);
            setButtonStyle(button3, true);//去聊天
            setButtonStyle(button2, false);
            setButtonStyle(button1, false);
            button2.setEnabled(true);
            button1.setEnabled(true);
            button3.setText("  去聊天  ");
            button1.setText("立即开始");
            // 没有退款隐藏原因选项
            refundLayout.setVisibility(View.GONE);

        } else if (orderDetailNew.orderStatus == 3) {
            orderTagImage.setImageResource(R.mipmap.tag_dks);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.VISIBLE);
            setButtonStyle(button3, true);//去聊天
            setButtonStyle(button2, false);
            setButtonNormal(button1);
            button2.setEnabled(true);
            button1.setEnabled(false);
            button3.setText("  去聊天  ");
            button1.setText("立即开始");
            // 没有退款隐藏原因选项
            refundLayout.setVisibility(View.GONE);

        } else if (orderDetailNew.orderStatus == 4) {
            orderTagImage.setImageResource(R.mipmap.tag_yqx);
            button3.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
            setButtonStyle(button3, true);
            setButtonStyle(button2, false);
            setButtonStyle(button1, false);
            button2.setEnabled(true);
            button1.setEnabled(true);
            button3.setText("  去聊天  ");
            // 没有退款隐藏原因选项
            refundLayout.setVisibility(View.GONE);
        } else if (orderDetailNew.orderStatus == 5) {
            orderTagImage.setImageResource(R.mipmap.tag_yjj);
            button3.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
            setButtonStyle(button3, true);
            setButtonStyle(button2, false);
            setButtonStyle(button1, false);
            button2.setEnabled(true);
            button1.setEnabled(true);
            button3.setText("  去聊天  ");
            // 没有退款隐藏原因选项
            refundLayout.setVisibility(View.GONE);
        } else if (orderDetailNew.orderStatus == 6) {
            // Statuses 6 and 7 set their base tag image first; renderRefundStatus then sets the
            // buttons and may replace the image for refund states 1, 2 and 3.
            orderTagImage.setImageResource(R.mipmap.tag_jxz);
            renderRefundStatus(orderDetailNew,
                    orderTagImage,
                    button1,
                    button2,
                    button3,
                    refundLayout,
                    msgContent);
        } else if (orderDetailNew.orderStatus == 7) {
            // Status 7 differs from 6 only in the base tag image.
            orderTagImage.setImageResource(R.mipmap.tag_ywc);
            renderRefundStatus(orderDetailNew,
                    orderTagImage,
                    button1,
                    button2,
                    button3,
                    refundLayout,
                    msgContent);
        }
    }

}
