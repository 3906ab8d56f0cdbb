/*
 * A chat-screen card that shows one service order, lets either party act on it, and animates its
 * state. The constructor inflates the layout, caches the child views and attaches click and
 * countdown listeners, each of which receives this view. setUp must run before any request method,
 * because it creates the lifecycle-bound subscriber those methods use and stores the activity,
 * presenter, chat id and list view. setOrderStatus stores an OrderIMStatus and redraws through
 * updateView, which branches on retCode, then on the order's status string and on whether the
 * signed-in user is the order's service side. The request methods post the current order id
 * through HttpClientManager's API and hand the reply to a callback that is given this view;
 * ReceiveAnimationHandler plays frame animations with delayed messages until release or
 * stopReceiveAnimation cancels them.
 */
package com.cybetra.yami.ui.msg.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.garrolia.pick.core.widget.radius.RadiusDelegate;
import com.garrolia.pick.core.widget.radius.RadiusFrameLayout;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.plus.statistic.chat.ChatPresenter;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.msg.bean.OrderIMStatus;
import com.cybetra.yami.ui.payorder.widget.Anticlockwise;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageOrderViewNew extends ConstraintLayout {
    private static final String showSureDialogKey = "sp_is_show_sure_dialog";
    /**
     * Created by setUp and destroyed by release; every request method dereferences it, so calling
     * one before setUp throws a NullPointerException.
     */
    private LifecycleSubscriber httpClient;
    Activity activity;
    ChatPresenter imSender;
    String chatId;
    /**
     * Shared state read by updateView, every request method and the animation handler; it is
     * replaced only through setOrderStatus.
     */
    OrderIMStatus orderStatus;
    /**
     * Recomputed at the start of each non-null updateView by comparing the session customer id
     * with orderStatus.serviceId; it picks which of the two status tables updateView uses.
     */
    boolean isServiceUser;
    String sourcePage;
    private MessageOrderListView orderListView;
    private AnimationDrawable receivingAnimation;
    private View topOrderView;
    private LinearLayout orderLayout;
    private ImageView receiveOrderImage;
    private ConstraintLayout scheduleLayout;
    private ImageView productLogo;
    private TextView productName;
    private TextView orderCountView;
    private ImageView yyTimeIcon;
    private TextView yyTimeText;
    private TextView productPrice;
    private TextView productPriceUnit;
    private TextView cancelRefundView;
    private TextView leftActionView;
    private TextView rightActionView;
    private View bottomLine;
    private LinearLayout orderTimeLayout;
    private Anticlockwise countdownView;
    private PromptDialog promptDialog;
    private final int animFrameLimit;
    /**
     * Created lazily by startReceiveAnimation or stopReceiveAnimation and reused afterwards, so at
     * most one message chain drives the image.
     */
    private ReceiveAnimationHandler animationHandler;


    public MessageOrderViewNew(Context context) {
        this(context, null);
    }

    /**
     * Passes -1 as defStyleAttr, so the three-argument constructor does all of the setup.
     */
    public MessageOrderViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MessageOrderViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout's children here, so the
        // findViewById calls below search this card's own subtree.
        View.inflate(getContext(), R.layout.msg_chat_include_order, this);
        topOrderView = findViewById(R.id.ll_topOrder);
        orderLayout = (LinearLayout) findViewById(R.id.order_ly);
        scheduleLayout = (ConstraintLayout) findViewById(R.id.schedule_ly);
        productLogo = (ImageView) findViewById(R.id.product_logo_iv);
        productName = (TextView) findViewById(R.id.product_name_tv);
        orderCountView = (TextView) findViewById(R.id.tvOrderCount);
        yyTimeIcon = (ImageView) findViewById(R.id.iv_yy_time);
        yyTimeText = (TextView) findViewById(R.id.tv_yy_time);
        productPrice = (TextView) findViewById(R.id.product_price_tv);
        productPriceUnit = (TextView) findViewById(R.id.product_price_unit_tv);
        TextViewUtils.applyTypeface(productPrice);
        cancelRefundView = (TextView) findViewById(R.id.tv_cancel_drawback);
        leftActionView = (TextView) findViewById(R.id.left_action_tv);
        rightActionView = (TextView) findViewById(R.id.right_action_tv);
        receiveOrderImage = (ImageView) findViewById(R.id.iv_receive_order);
        bottomLine = findViewById(R.id.bottom_line);
        TextViewUtils.applyTypeface(rightActionView);
        cancelRefundView.setOnClickListener(createCancelRefundListener());
        leftActionView.setOnClickListener(createLeftActionListener());
        rightActionView.setOnClickListener(createRightActionListener());
        orderTimeLayout = (LinearLayout) findViewById(R.id.order_time_ly);
        countdownView = (Anticlockwise) findViewById(R.id.chronometer_view);
        // The countdown's completion callback and the whole-card click handler are both given this
        // view, so they can read orderStatus and call the request methods.
        countdownView.setOnTimeCompleteListener(new CountdownCallback(this));
        setOnClickListener(new OrderDetailClickListener(this));
        // Fixed at 15, the same frame count the animation handler checks before it loops back to
        // the first frame.
        animFrameLimit = 15;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    /**
     * Gives the card a shadow background from two ARGB colors and two 5dp values converted to
     * pixels with the current density; the two trailing zeros are passed through unchanged.
     */
    public void setShadowDrawable() {
        ShadowDrawable.setShadowDrawable(this, Color.parseColor("#CCffffff"),
                DensityUtils.dp2px(getContext(), 5f), Color.parseColor("#70d2dae5"),
                DensityUtils.dp2px(getContext(), 5f), 0, 0);
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    /**
     * Each call builds a new subscriber and calls onCreate on it before any request is bound; the
     * stored list view is only read by resetListView.
     */
    public void setUp(Activity activity, ChatPresenter imSender, String chatId,
                      MessageOrderListView listView) {
        httpClient = new LifecycleSubscriber();
        httpClient.onCreate();
        this.activity = activity;
        this.imSender = imSender;
        this.chatId = chatId;
        this.orderListView = listView;
    }

    /**
     * Posts the order id under the key "orderId" and refreshes through OrderRefreshCallbackAlt.
     * Unlike most request methods here it has no null guards, so orderStatus and orderIMVO must
     * already be set.
     */
    final void requestOrderInfo() {
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("orderId", orderStatus.orderIMVO.orderId);
        RequestBody body = HttpClientManager.toRequestBody(jsonMap);
        httpClient.bindLifecycle(HttpClientManager.getApiA().getOrderInfo(body),
                new OrderRefreshCallbackAlt(this));
    }

    /**
     * Sends the same order id as the other requests, but under the key "orderNo"; the reply goes
     * to RefundCancelHttpCallback. A missing order returns without a request.
     */
    final void requestOrderDetail() {
        if (orderStatus == null) {
            return;
        }
        if (orderStatus.orderIMVO == null) {
            return;
        }
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("orderNo", orderStatus.orderIMVO.orderId);
        RequestBody body = HttpClientManager.toRequestBody(jsonMap);
        httpClient.bindLifecycle(HttpClientManager.getApiA().getOrderDetail(body),
                new RefundCancelHttpCallback(this));
    }

    /**
     * The type string is passed through unchanged next to the order id, and the result is handled
     * by ReceiverOrderCallback.
     */
    public void requestOrderOperation(String type) {
        if (orderStatus == null) {
            return;
        }
        if (orderStatus.orderIMVO == null) {
            return;
        }
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("orderId", orderStatus.orderIMVO.orderId);
        jsonMap.put("type", type);
        RequestBody body = HttpClientManager.toRequestBody(jsonMap);
        httpClient.bindLifecycle(HttpClientManager.getApiA().operateOrder(body),
                new ReceiverOrderCallback(this));
    }

    /**
     * Asks the server to complete the current order; ReceiverOrderCallback2 handles the reply, and
     * a missing order sends nothing.
     */
    public void requestCompleteOrder() {
        if (orderStatus == null) {
            return;
        }
        if (orderStatus.orderIMVO == null) {
            return;
        }
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("orderId", orderStatus.orderIMVO.orderId);
        RequestBody body = HttpClientManager.toRequestBody(jsonMap);
        httpClient.bindLifecycle(HttpClientManager.getApiA().completeOrder(body),
                new ReceiverOrderCallback2(this));
    }

    public void resetListView() {
        MessageOrderListView listView = orderListView;
    }

    /**
     * Pending animation messages are removed first so no frame callback fires on a released view,
     * then the drawable animation and the subscriber are stopped. Each step checks for null, so
     * this is harmless if setUp or an animation never ran.
     */
    public void release() {
        if (animationHandler != null) {
            animationHandler.removeCallbacksAndMessages(null);
        }
        if (receivingAnimation != null) {
            receivingAnimation.stop();
            receivingAnimation = null;
        }
        if (httpClient != null) {
            httpClient.onDestroy();
        }
    }

    /**
     * Picks the call from the order status string: "11" confirms the order, "12" or "14" starts
     * the service, and any other value, or a missing order, does nothing.
     */
    public void dispatchOrderAction() {
        if (orderStatus == null) {
            return;
        }
        if (orderStatus.orderIMVO == null) {
            return;
        }
        if (TextUtils.equals("11",
                orderStatus.orderIMVO.orderStatus)) {
            requestConfirmOrder();
        } else if (TextUtils.equals("12",
                orderStatus.orderIMVO.orderStatus)
                || TextUtils.equals("14",
                orderStatus.orderIMVO.orderStatus)) {
            requestStartService();
        }
    }

    public void showBottomLine() {
        bottomLine.setVisibility(VISIBLE);
    }

    /**
     * Posts the order id to the change-order endpoint; OrderChangeCallback receives the result.
     */
    public void requestOrderChange() {
        if (orderStatus == null) {
            return;
        }
        if (orderStatus.orderIMVO == null) {
            return;
        }
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("orderId", orderStatus.orderIMVO.orderId);
        RequestBody body = HttpClientManager.toRequestBody(jsonMap);
        httpClient.bindLifecycle(HttpClientManager.getApiA().changeOrder(body),
                new OrderChangeCallback(this));
    }

    public void hideBottomLine() {
        bottomLine.setVisibility(GONE);
    }

    /**
     * A null status is accepted; updateView then hides both the order layout and the progress
     * layout.
     */
    public void setOrderStatus(OrderIMStatus status) {
        this.orderStatus = status;
        updateView();
    }

    private View.OnClickListener createRightActionListener() {
        return new OrderButtonListener(this);
    }

    /**
     * Draws a 1-wide stroke in color_FF414F on a progress ring. A selected ring is filled with the
     * same color; an unselected one gets -1, which as an ARGB int is opaque white, so it shows as
     * an outlined ring.
     */
    private void setRingStroke(boolean isSelected, RadiusFrameLayout ringLayout) {
        RadiusDelegate delegate = ringLayout.getDelegate();
        delegate.setStrokeWidth(1, true);
        delegate.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_FF414F));
        delegate.setBackgroundColor(isSelected ? ContextCompat.getColor(getContext(), R.color.color_FF414F) : -1);
    }

    /**
     * Styles a step that is not reached yet: white stroke on a light grey fill.
     */
    private void setRingStrokeUnDo(RadiusFrameLayout radiusFrameLayout) {
        RadiusDelegate delegate = radiusFrameLayout.getDelegate();
        delegate.setStrokeWidth(1, true);
        delegate.setStrokeColor(Color.parseColor("#FFFFFF"));
        delegate.setBackgroundColor(Color.parseColor("#F4F6F9"));
    }

    private View.OnClickListener createLeftActionListener() {
        return new CancelOrderClickListener(this);
    }

    private View.OnClickListener createCancelRefundListener() {
        return new RefundConfirmClickListener(this);
    }

    final void showOrderTime() {
        orderTimeLayout.setVisibility(VISIBLE);
    }

    /**
     * Returns early when orderStatus is null or the order id is empty, then asks the presenter to
     * submit with a fixed first argument 1, the order id and the service id. orderIMVO itself is
     * not null-checked, so it must be set.
     */
    final void sendOrderMessage(int type) {
        if (orderStatus == null) {
            return;
        }
        String orderId = orderStatus.orderIMVO.orderId;
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        imSender.submitWaitOrder(1, orderId, orderStatus.serviceId);
    }

    /**
     * Builds the JSON body with fastjson and an explicit UTF-8 JSON media type instead of
     * HttpClientManager.toRequestBody, then places the order; ReceiverOrderRequestListener takes
     * the reply. orderStatus and orderIMVO must be non-null.
     */
    final void sendOrderMessage() {
        JSONObject json = new JSONObject();
        json.put("orderId", orderStatus.orderIMVO.orderId);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        json.toJSONString());
        httpClient.bindLifecycle(HttpClientManager.getApiA().placeOrder(body),
                new ReceiverOrderRequestListener(this));
    }

    /**
     * Queries the current status of the order; OrderStatusCallback receives the answer. The order
     * must be set, since nothing here checks it.
     */
    final void requestOrderStatus() {
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("orderId", orderStatus.orderIMVO.orderId);
        RequestBody body = HttpClientManager.toRequestBody(jsonMap);
        httpClient.bindLifecycle(HttpClientManager.getApiA().queryOrderStatus(body),
                new OrderStatusCallback(this));
    }

    /**
     * Reached only from dispatchOrderAction, which has already checked orderStatus and orderIMVO.
     */
    private void requestConfirmOrder() {
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("orderId", orderStatus.orderIMVO.orderId);
        RequestBody body = HttpClientManager.toRequestBody(jsonMap);
        httpClient.bindLifecycle(HttpClientManager.getApiA().confirmOrder(body),
                new ConfirmOrderCallback(this));
    }

    /**
     * Also reached only through dispatchOrderAction, for statuses "12" and "14".
     */
    private void requestStartService() {
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("orderId", orderStatus.orderIMVO.orderId);
        RequestBody body = HttpClientManager.toRequestBody(jsonMap);
        httpClient.bindLifecycle(HttpClientManager.getApiA().startService(body),
                new StartServiceCallback(this));
    }

    /**
     * Restarts the frame loop from frame 0 and makes the image visible. It removes any queued
     * message 1 before posting a new one, so repeated calls never run two chains at once.
     */
    private void startReceiveAnimation() {
        if (animationHandler == null) {
            animationHandler = new ReceiveAnimationHandler(this, receiveOrderImage);
        }
        animationHandler.frameCount = 0;
        receiveOrderImage.setVisibility(VISIBLE);
        animationHandler.removeMessages(1);
        animationHandler.sendEmptyMessageDelayed(1, 0);
        // The casts need topOrderView to sit in a LinearLayout and rightActionView in a
        // FrameLayout; any other parent type throws ClassCastException.
        LinearLayout.LayoutParams orderLayoutParams = (LinearLayout.LayoutParams) topOrderView
                .getLayoutParams();
        orderLayoutParams.topMargin = 0;
        orderLayoutParams.rightMargin = dpToPx(8);
        orderLayoutParams.bottomMargin = 0;
        // Statuses "2" and "14" use the start-order frames, so the image gets a wider 106x60dp box
        // and the action button is nudged 4dp right and 2dp up. Every other status uses the
        // 76x66dp receiving-order frames with zero button margins. orderIMVO must be non-null,
        // which updateView ensures before calling.
        if (TextUtils.equals("2",
                orderStatus.orderIMVO.orderStatus)
                || TextUtils.equals("14",
                orderStatus.orderIMVO.orderStatus)) {
            ViewGroup.LayoutParams receiveLayoutParams = receiveOrderImage.getLayoutParams();
            receiveLayoutParams.width = dpToPx(106);
            receiveLayoutParams.height = dpToPx(60);
            orderLayoutParams.topMargin = dpToPx(3);
            receiveOrderImage.requestLayout();
            FrameLayout.LayoutParams rightActionLayoutParams = (FrameLayout.LayoutParams) rightActionView
                    .getLayoutParams();
            rightActionLayoutParams.leftMargin = dpToPx(4);
            rightActionLayoutParams.bottomMargin = dpToPx(2);
            rightActionView.requestLayout();
        } else {
            ViewGroup.LayoutParams receiveLayoutParams = receiveOrderImage.getLayoutParams();
            receiveLayoutParams.width = dpToPx(76);
            receiveLayoutParams.height = dpToPx(66);
            orderLayoutParams.topMargin = dpToPx(1);
            receiveOrderImage.requestLayout();
            FrameLayout.LayoutParams rightActionLayoutParams = (FrameLayout.LayoutParams) rightActionView
                    .getLayoutParams();
            rightActionLayoutParams.leftMargin = 0;
            rightActionLayoutParams.bottomMargin = 0;
            rightActionView.requestLayout();
        }
        topOrderView.requestLayout();
    }

    /**
     * Resets the shared widgets first, then renders by retCode: "1" and "2" show the product offer
     * with an order button; "3" shows a real order with its progress steps, actions and timer; any
     * other value, or a null status, hides the content. Under "3", service users and other users
     * read the order status from different tables: "1" to "7" on the service side, "11" to "19" on
     * the other.
     */
    private void updateView() {
        if (orderStatus != null) {
            // Example: a session customer id equal to serviceId makes this true, so the "1" to "7"
            // branch table applies below.
            isServiceUser = TextUtils.equals(AuthSession.getCustomerId(), orderStatus.serviceId);
            rightActionView.setEnabled(true);
            // Stops any timer left over from the previous status; the branches below restart it
            // only when they read a positive countdown.
            countdownView.stop();
            cancelRefundView.setVisibility(GONE);
            // An order count of "3" is shown as "x3"; an empty count clears the text, so no stale
            // count stays on screen.
            if (orderCountView != null && orderStatus != null
                    && orderStatus.orderIMVO!=null) {
                if (TextUtils.isEmpty(orderStatus.orderIMVO.orderNum)) {
                    orderCountView.setText("");
                } else {
                    String orderNumStr = "x" + orderStatus.orderIMVO.orderNum;
                    orderCountView.setText(orderNumStr);
                }
            }
            // The animation is stopped only if a handler already exists, so this branch never
            // creates one. The product fields come from skillIMVO rather than orderIMVO.
            if (TextUtils.equals("1", orderStatus.retCode)) {
                if (animationHandler != null) {
                    stopReceiveAnimation();
                }
                orderLayout.setVisibility(View.VISIBLE);
                scheduleLayout.setVisibility(GONE);
                leftActionView.setVisibility(GONE);
                rightActionView.setVisibility(VISIBLE);
                rightActionView.setText("下单");
                if (orderStatus.skillIMVO != null) {
                    ImageLoader2.loadImage(productLogo, orderStatus.skillIMVO.icon
                            , R.drawable.default_image);
                    productName.setText(orderStatus.skillIMVO.skillItemName);
                    productPrice.setText(orderStatus.skillIMVO.servicePrice);
                    productPriceUnit
                            .setText("音符/" + orderStatus.skillIMVO.serviceUnit);
                }
                // Closes a prompt opened by showPromptDialog; any exception from the dialog is
                // swallowed so the redraw still finishes.
                try {
                    if (promptDialog != null && promptDialog.isDialogShowing()) {
                        promptDialog.dismiss();
                    }
                } catch (Exception ignored) {}
            } else if (TextUtils.equals("2", orderStatus.retCode)) {
                if (animationHandler != null) {
                    stopReceiveAnimation();
                }
                orderLayout.setVisibility(View.VISIBLE);
                scheduleLayout.setVisibility(GONE);
                leftActionView.setVisibility(GONE);
                rightActionView.setVisibility(VISIBLE);
                rightActionView.setText("下单");
                if (orderStatus.skillIMVO != null) {
                    ImageLoader2.loadImage(productLogo, orderStatus.skillIMVO.icon
                            , R.drawable.default_image);
                    productName.setText(orderStatus.skillIMVO.skillItemName);
                    productPrice.setText(orderStatus.skillIMVO.servicePrice);
                    productPriceUnit
                            .setText("音符/" + orderStatus.skillIMVO.serviceUnit);
                }
            } else if (TextUtils.equals("3", orderStatus.retCode)) {
                orderLayout.setVisibility(View.VISIBLE);
                scheduleLayout.setVisibility(VISIBLE);
                if (orderStatus.orderIMVO != null) {
                    // The appointment row is shown only when the item name equals that exact
                    // literal and appointTime is non-zero. The time is formatted as HH:mm in the
                    // default locale, and every time that is not today gets the second prefix.
                    if (TextUtils.equals("叫醒", orderStatus.orderIMVO.skillItemName)
                            && orderStatus.orderIMVO.appointTime != 0) {
                        yyTimeIcon.setVisibility(VISIBLE);
                        yyTimeText.setVisibility(VISIBLE);
                        SimpleDateFormat dataFormat = new SimpleDateFormat("HH:mm");
                        String dateString = TimeUtils.millis2String(orderStatus.orderIMVO.appointTime
                                , dataFormat);
                        if (TimeUtils.isToday(orderStatus.orderIMVO.appointTime)) {
                            yyTimeText.setText("今天" + dateString);
                        } else {
                            yyTimeText.setText("明天" + dateString);
                        }
                    } else {
                        yyTimeIcon.setVisibility(GONE);
                        yyTimeText.setVisibility(GONE);
                    }
                    String orderStatusValue = orderStatus.orderIMVO.orderStatus;
                    // The button background is cleared and the receive animation is started for
                    // every status. Branches that should not animate call stopReceiveAnimation
                    // afterwards, so, for example, service-side "1" keeps animating while
                    // service-side "3" stops.
                    rightActionView.setBackground(null);
                    startReceiveAnimation();
                    if (isServiceUser) {
                        if (TextUtils.equals("1",
                                orderStatusValue)) {
                            leftActionView.setVisibility(VISIBLE);
                            rightActionView.setVisibility(VISIBLE);
                            leftActionView.setText("拒绝");
                            rightActionView.setText("接单");
                            showStageWaitingConfirm();
                            try {
                                // The timer is re-anchored above the current step's ring by
                                // pointing its left, right and bottom-to-top constraints at that
                                // ring's id.
                                LayoutParams orderTimeLayoutParams = (LayoutParams) orderTimeLayout
                                        .getLayoutParams();
                                orderTimeLayoutParams.leftToLeft = R.id.msg_view_waiting_confirm;
                                orderTimeLayoutParams.rightToRight = R.id.msg_view_waiting_confirm;
                                orderTimeLayoutParams.bottomToTop = R.id.msg_view_waiting_confirm;
                                orderTimeLayout.setLayoutParams(orderTimeLayoutParams);
                                // An empty countdown leaves the timer stopped and its visibility
                                // unchanged. A positive one such as "90" shows the timer and runs
                                // it from 90; zero or a negative value hides it. A value that is
                                // not a number throws NumberFormatException, which the catch
                                // swallows after the constraints have been applied.
                                String countDownStr = orderStatus.orderIMVO.countDownSeconds;
                                if (TextUtils.isEmpty(countDownStr)) {
                                } else {
                                    long countDown = Long.parseLong(countDownStr);
                                    if (countDown > 0) {
                                        orderTimeLayout.setVisibility(VISIBLE);
                                        countdownView.setCountdown(countDown);
                                        countdownView.resume();
                                    } else {
                                        countdownView.stop();
                                        orderTimeLayout.setVisibility(GONE);
                                    }
                                }
                            } catch (Exception ignored) {}
                        } else if (TextUtils.equals("2",
                                orderStatusValue)) {
                            leftActionView.setVisibility(GONE);
                            rightActionView.setVisibility(VISIBLE);
                            rightActionView.setText("立即开始");
                            showStageWaitingService();
                            try {
                                LayoutParams orderTimeLayLayoutParams = (LayoutParams) orderTimeLayout
                                        .getLayoutParams();
                                orderTimeLayLayoutParams.leftToLeft = R.id.msg_view_waiting_service;
                                orderTimeLayLayoutParams.rightToRight = R.id.msg_view_waiting_service;
                                orderTimeLayLayoutParams.bottomToTop = R.id.msg_view_waiting_service;
                                orderTimeLayout.setLayoutParams(orderTimeLayLayoutParams);
                                String countDownStr = orderStatus.orderIMVO.countDownSeconds;
                                if (TextUtils.isEmpty(countDownStr)) {
                                } else {
                                    long countDown = Long.parseLong(countDownStr);
                                    if (countDown > 0) {
                                        orderTimeLayout.setVisibility(View.VISIBLE);
                                        countdownView.setCountdown(Long.parseLong(countDownStr));
                                        countdownView.resume();
                                    } else {
                                        countdownView.stop();
                                        orderTimeLayout.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ignored) {}
                        } else if (TextUtils.equals("3",
                                orderStatusValue)) {
                            leftActionView.setVisibility(GONE);
                            rightActionView.setVisibility(VISIBLE);
                            rightActionView.setText("立即开始");
                            // The start button is shown but disabled in this status, and the
                            // selector drawable replaces the cleared background.
                            rightActionView.setEnabled(false);
                            rightActionView.setBackgroundResource(R.drawable.im_btn_selector);
                            stopReceiveAnimation();
                            showStageWaitingService();
                            //定时时间
                            try {
                                LayoutParams orderLayoutParams = (LayoutParams) orderTimeLayout.getLayoutParams();
                                orderLayoutParams.leftToLeft = R.id.msg_view_waiting_service;
                                orderLayoutParams.rightToRight = R.id.msg_view_waiting_service;
                                orderLayoutParams.bottomToTop = R.id.msg_view_waiting_service;
                                orderTimeLayout.setLayoutParams(orderLayoutParams);
                                String countDownStr = orderStatus.orderIMVO.countDownSeconds;
                                if (TextUtils.isEmpty(countDownStr)) {
                                } else {
                                    long countDown = Long.parseLong(countDownStr);
                                    if (countDown > 0) {
                                        orderTimeLayout.setVisibility(View.VISIBLE);
                                        countdownView.setCountdown(Long.parseLong(countDownStr));
                                        countdownView.resume();
                                    } else {
                                        countdownView.stop();
                                        orderTimeLayout.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ignored) {}
                        } else if (TextUtils.equals("4", orderStatusValue)
                                || TextUtils.equals("5",
                                orderStatusValue)
                                || TextUtils.equals("6",
                                orderStatusValue)
                                || TextUtils.equals("7",
                                orderStatusValue)) {
                            // Statuses "4" to "7" hide the timer and both buttons and mark the
                            // ongoing step.
                            orderTimeLayout.setVisibility(GONE);
                            leftActionView.setVisibility(GONE);
                            rightActionView.setVisibility(GONE);
                            rightActionView.setBackgroundResource(R.drawable.im_btn_selector);
                            stopReceiveAnimation();
                            showStageOngoing();
                        }
                    } else {
                        // Both buttons are visible but disabled here. The countdown runs with an
                        // alert limit from countDownLimit while the timer layout stays hidden,
                        // even for a positive value.
                        if (TextUtils.equals("11", orderStatusValue)) {
                            leftActionView.setVisibility(VISIBLE);
                            rightActionView.setVisibility(VISIBLE);
                            leftActionView.setText("拒绝");
                            rightActionView.setText("同意");
                            leftActionView.setEnabled(false);
                            rightActionView.setEnabled(false);
                            rightActionView.setBackgroundResource(R.drawable.im_btn_selector);
                            stopReceiveAnimation();
                            showStageWaitingConfirm();
                            //定时器
                            try {
                                LayoutParams layoutParams = (LayoutParams) orderTimeLayout.getLayoutParams();
                                layoutParams.leftToLeft = R.id.msg_view_waiting_confirm;
                                layoutParams.rightToRight = R.id.msg_view_waiting_confirm;
                                layoutParams.bottomToTop = R.id.msg_view_waiting_confirm;
                                orderTimeLayout.setLayoutParams(layoutParams);
                                String countDownStr = orderStatus.orderIMVO.countDownSeconds;
                                if (TextUtils.isEmpty(countDownStr)) {
                                } else {
                                    long countDown = Long.parseLong(countDownStr);
                                    long limitTime = orderStatus.orderIMVO.countDownLimit;
                                    if (countDown > 0) {
                                        orderTimeLayout.setVisibility(GONE);
                                        countdownView.setCountdownWithAlert(countDown, limitTime);
                                        countdownView.resume();
                                    } else {
                                        countdownView.stop();
                                        orderTimeLayout.setVisibility(GONE);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        } else if (TextUtils.equals("12", orderStatusValue)) {
                            leftActionView.setVisibility(VISIBLE);
                            rightActionView.setVisibility(VISIBLE);
                            leftActionView.setText("拒绝");
                            rightActionView.setText("同意");
                            leftActionView.setEnabled(true);
                            rightActionView.setEnabled(true);
                            showStageWaitingService();
                            //定时时间
                            try {
                                LayoutParams layoutParams = (LayoutParams) orderTimeLayout.getLayoutParams();
                                layoutParams.leftToLeft = R.id.msg_view_waiting_service;
                                layoutParams.rightToRight = R.id.msg_view_waiting_service;
                                layoutParams.bottomToTop = R.id.msg_view_waiting_service;
                                orderTimeLayout.setLayoutParams(layoutParams);
                                String countDownStr = orderStatus.orderIMVO.countDownSeconds;
                                if (TextUtils.isEmpty(countDownStr)) {
                                } else {
                                    long countDown = Long.parseLong(countDownStr);
                                    // The timer always runs but is shown only when fewer than 60
                                    // seconds remain at redraw time: "45" is shown, while "120"
                                    // stays hidden and this method does not reveal it later.
                                    if (countDown > 0) {
                                        orderTimeLayout.setVisibility(View.GONE);
                                        countdownView.setCountdown(Long.parseLong(countDownStr));
                                        countdownView.resume();

                                        if (countDown < 60) {
                                            orderTimeLayout.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        countdownView.stop();
                                        orderTimeLayout.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        } else if (TextUtils.equals("13", orderStatusValue)) {
                            // Same timer rule as "12", but both buttons are disabled and the
                            // animation is stopped.
                            leftActionView.setVisibility(VISIBLE);
                            rightActionView.setVisibility(VISIBLE);
                            leftActionView.setText("拒绝");
                            rightActionView.setText("同意");
                            leftActionView.setEnabled(false);
                            rightActionView.setEnabled(false);
                            rightActionView.setBackgroundResource(R.drawable.im_btn_selector);
                            stopReceiveAnimation();
                            showStageWaitingService();
                            //定时时间
                            try {
                                LayoutParams layoutParams = (LayoutParams) orderTimeLayout.getLayoutParams();
                                layoutParams.leftToLeft = R.id.msg_view_waiting_service;
                                layoutParams.rightToRight = R.id.msg_view_waiting_service;
                                layoutParams.bottomToTop = R.id.msg_view_waiting_service;
                                orderTimeLayout.setLayoutParams(layoutParams);
                                String countDownStr = orderStatus.orderIMVO.countDownSeconds;
                                if (TextUtils.isEmpty(countDownStr)) {
                                } else {
                                    long countDown = Long.parseLong(countDownStr);
                                    if (countDown > 0) {
                                        orderTimeLayout.setVisibility(View.GONE);
                                        countdownView.setCountdown(Long.parseLong(countDownStr));
                                        countdownView.resume();

                                        if (countDown < 60) {
                                            orderTimeLayout.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        countdownView.stop();
                                        orderTimeLayout.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        } else if (TextUtils.equals("14", orderStatusValue)) {
                            // Enables the start button, which dispatchOrderAction maps to
                            // requestStartService, and shows the timer for any positive countdown.
                            leftActionView.setVisibility(GONE);
                            rightActionView.setVisibility(VISIBLE);
                            rightActionView.setText("立即开始");
                            rightActionView.setEnabled(true);
                            showStageWaitingService();
                            //定时器
                            try {
                                LayoutParams layoutParams = (LayoutParams) orderTimeLayout.getLayoutParams();
                                layoutParams.leftToLeft = R.id.msg_view_waiting_service;
                                layoutParams.rightToRight = R.id.msg_view_waiting_service;
                                layoutParams.bottomToTop = R.id.msg_view_waiting_service;
                                orderTimeLayout.setLayoutParams(layoutParams);
                                String countDownStr = orderStatus.orderIMVO.countDownSeconds;
                                if (TextUtils.isEmpty(countDownStr)) {
                                } else {
                                    long countDown = Long.parseLong(countDownStr);
                                    if (countDown > 0) {
                                        orderTimeLayout.setVisibility(View.VISIBLE);
                                        countdownView.setCountdown(Long.parseLong(countDownStr));
                                        countdownView.resume();
                                    } else {
                                        countdownView.stop();
                                        orderTimeLayout.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        } else if (TextUtils.equals("15",
                                orderStatusValue)) {
                            // Hides the whole card content, although the product fields below are
                            // still filled in.
                            orderLayout.setVisibility(GONE);
                            scheduleLayout.setVisibility(GONE);
                        } else if (TextUtils.equals("16", orderStatusValue)) {
                            // The ongoing step with a complete button; the timer is anchored above
                            // the ongoing ring.
                            leftActionView.setVisibility(GONE);
                            rightActionView.setVisibility(VISIBLE);
                            rightActionView.setText("完成");
                            rightActionView.setBackgroundResource(R.drawable.im_btn_selector);
                            stopReceiveAnimation();
                            showStageOngoing();
                            try {
                                LayoutParams orderTime = (LayoutParams) orderTimeLayout.getLayoutParams();
                                orderTime.leftToLeft = R.id.msg_view_waiting_ongoing;
                                orderTime.rightToRight = R.id.msg_view_waiting_ongoing;
                                orderTime.bottomToTop = R.id.msg_view_waiting_ongoing;
                                orderTimeLayout.setLayoutParams(orderTime);
                                String countDownStr = orderStatus.orderIMVO.countDownSeconds;
                                if (TextUtils.isEmpty(countDownStr)) {
                                } else {
                                    long countDown = Long.parseLong(countDownStr);
                                    if (countDown > 0) {
                                        orderTimeLayout.setVisibility(View.VISIBLE);
                                        countdownView.setCountdown(Long.parseLong(countDownStr));
                                        countdownView.resume();
                                    } else {
                                        countdownView.stop();
                                        orderTimeLayout.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ignored) {}
                        } else if (TextUtils.equals("17",
                                orderStatusValue)) {
                            // Finished state with a rating button; any running timer is stopped
                            // and hidden.
                            leftActionView.setVisibility(GONE);
                            rightActionView.setVisibility(VISIBLE);
                            rightActionView.setText("去评价");
                            rightActionView.setBackgroundResource(R.drawable.im_btn_selector);
                            stopReceiveAnimation();
                            showStageFinished();
                            try {
                                if (countdownView != null) {
                                    countdownView.stop();
                                    orderTimeLayout.setVisibility(GONE);
                                }
                            } catch (Exception ignored) {}
                        } else if (TextUtils.equals("18",
                                orderStatusValue)
                                || TextUtils.equals("19", orderStatusValue)
                        ) {
                            orderLayout.setVisibility(GONE);
                        }

                        // Runs after the status branch, so an order with refundStatus 1 shows the
                        // cancel-refund button and has its timer stopped and hidden whatever that
                        // branch set up. This check exists only for the non-service side.
                        if (orderStatus.orderIMVO.refundStatus == 1) {
                            // 显示取消退款按钮
                            cancelRefundView.setVisibility(VISIBLE);
                            try {
                                if (countdownView != null) {
                                    countdownView.stop();
                                    orderTimeLayout.setVisibility(GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Product info is filled from orderIMVO for every retCode "3" order, including
                    // the statuses that hide the order layout.
                    ImageLoader2.loadImage(productLogo, orderStatus.orderIMVO.icon, R.drawable.default_image);
                    productName.setText(orderStatus.orderIMVO.skillItemName);
                    productPrice.setText(orderStatus.orderIMVO.servicePrice);
                    productPriceUnit.setText("音符/" + orderStatus.orderIMVO.serviceUnit);
                } else {
                    orderLayout.setVisibility(GONE);
                    scheduleLayout.setVisibility(GONE);
                }
            } else if (TextUtils.equals("4", orderStatus.retCode)) {
                orderLayout.setVisibility(GONE);
                scheduleLayout.setVisibility(GONE);
            } else {
                orderLayout.setVisibility(GONE);
                scheduleLayout.setVisibility(GONE);
            }
        } else {
            orderLayout.setVisibility(GONE);
            scheduleLayout.setVisibility(GONE);
        }
    }

    /**
     * Ends the animation chain by removing the queued message, and creates the handler if needed
     * so later calls find one. It then hides the image and restores the resting margins: 12dp top
     * and right and 15dp bottom on the order view, and zero margins on the right button.
     */
    private void stopReceiveAnimation() {
        if (animationHandler == null) {
            animationHandler = new ReceiveAnimationHandler(this, receiveOrderImage);
        }
        animationHandler.frameCount = 0;
        animationHandler.removeMessages(1);
        receiveOrderImage.setVisibility(GONE);
        LinearLayout.LayoutParams orderLayoutParams = (LinearLayout.LayoutParams) topOrderView.getLayoutParams();
        orderLayoutParams.topMargin = dpToPx(12);
        orderLayoutParams.rightMargin = dpToPx(12);
        orderLayoutParams.bottomMargin = dpToPx(15);
        topOrderView.requestLayout();
        FrameLayout.LayoutParams rightActionLayoutParams = (FrameLayout.LayoutParams) rightActionView
                .getLayoutParams();
        rightActionLayoutParams.leftMargin = 0;
        rightActionLayoutParams.bottomMargin = 0;
        rightActionView.requestLayout();
    }

    /**
     * Rounds through ScreenUtils using the current display density; at density 2.0, dpToPx(8)
     * gives 16.
     */
    private int dpToPx(int dp) {
        return ScreenUtils.dp2px(getContext(), dp);
    }

    /**
     * The dialog is kept in promptDialog so a later retCode "1" redraw can dismiss it. Confirm
     * dismisses before calling its listener; cancel calls its listener first and then dismisses.
     * Either listener may be null.
     */
    final void showPromptDialog(String content, ConfirmListener confirmListener,
                                CancelListener cancelListener) {
        promptDialog = PromptDialog.newBuilder(getContext())
                .setTitle("", R.color.color_262626, R.dimen.dimen_18sp).setCancelable(true)
                .setContent(content, R.color.color_262626, R.dimen.dimen_16sp)
                .setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp,
                        R.dimen.dimen_30dp, R.dimen.dimen_16dp).setContentGravity(Gravity.CENTER)
                .setConfirmStyle(R.dimen.dimen_16sp, R.color.color_FF5D00,
                        R.color.white).setConfirmButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    if (confirmListener != null) {
                        confirmListener.onClick();
                    }
                }).setCancelStyle(R.dimen.dimen_16sp, R.color.color_727375,
                        R.color.color_FFFFFF).setCancelButton("取消", (dialog, which) -> {
                    if (cancelListener != null) {
                        cancelListener.onClick();
                    }
                    dialog.dismiss();
                }).build();
        promptDialog.showDialog();
    }

    /**
     * The refund request always sends type "2" and an empty reason; RefundRequestCallback handles
     * the result.
     */
    public void requestRefund() {
        if (orderStatus == null) {
            return;
        }
        if (orderStatus.orderIMVO == null) {
            return;
        }
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("orderId", orderStatus.orderIMVO.orderId);
        jsonMap.put("type", "2");
        jsonMap.put("refundReason", "");
        RequestBody body = HttpClientManager.toRequestBody(jsonMap);
        httpClient.bindLifecycle(HttpClientManager.getApiA().applyRefund(body),
                new RefundRequestCallback(this));
    }

    /**
     * Replies to the order with the given type; OrderReplyCallback receives the outcome.
     */
    public void requestOrderReply(String type) {
        if (orderStatus == null) {
            return;
        }
        if (orderStatus.orderIMVO == null) {
            return;
        }
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("orderId", orderStatus.orderIMVO.orderId);
        jsonMap.put("type", type);
        RequestBody body = HttpClientManager.toRequestBody(jsonMap);
        httpClient.bindLifecycle(HttpClientManager.getApiA().replyOrder(body),
                new OrderReplyCallback(this));
    }

    /**
     * The four progress steps run confirm, service, ongoing, success. In every stage method, steps
     * before the current one are filled, the current ring is outlined, later ones get the
     * not-reached style, and only the lines between finished steps are enabled. Here success is
     * current, so every line is enabled and only its label is dark.
     */
    private void showStageFinished() {
        setRingStroke(true, (RadiusFrameLayout) findViewById(R.id.msg_view_waiting_confirm));
        setRingStroke(true, (RadiusFrameLayout) findViewById(R.id.msg_view_waiting_service));
        setRingStroke(true, (RadiusFrameLayout) findViewById(R.id.msg_view_waiting_ongoing));
        setRingStroke(false, (RadiusFrameLayout) findViewById(R.id.msg_view_waiting_success));
        findViewById(R.id.msg_line_waiting_confirm).setEnabled(true);
        findViewById(R.id.msg_line_waiting_service).setEnabled(true);
        findViewById(R.id.msg_line_ongoing).setEnabled(true);
        TextView waiting_confirm = (TextView) findViewById(R.id.msg_tv_waiting_confirm);
        TextView waiting_service = (TextView) findViewById(R.id.msg_tv_waiting_service);
        TextView ongoing = (TextView) findViewById(R.id.msg_tv_ongoing);
        TextView success = (TextView) findViewById(R.id.msg_tv_success);
        waiting_confirm.setEnabled(false);
        waiting_service.setEnabled(false);
        ongoing.setEnabled(false);
        success.setEnabled(true);

        waiting_confirm.setTextColor(getResources().getColor(R.color.color_727375));
        waiting_service.setTextColor(getResources().getColor(R.color.color_727375));
        ongoing.setTextColor(getResources().getColor(R.color.color_727375));
        success.setTextColor(getResources().getColor(R.color.color_262626));
    }

    /**
     * Ongoing is the current step: confirm and service are filled, success is not reached yet, and
     * only the line after ongoing stays disabled.
     */
    private void showStageOngoing(){
        setRingStroke(true, (RadiusFrameLayout) findViewById(R.id.msg_view_waiting_confirm));
        setRingStroke(true, (RadiusFrameLayout) findViewById(R.id.msg_view_waiting_service));
        setRingStroke(false, (RadiusFrameLayout) findViewById(R.id.msg_view_waiting_ongoing));
        setRingStrokeUnDo((RadiusFrameLayout) findViewById(R.id.msg_view_waiting_success));
        findViewById(R.id.msg_line_waiting_confirm).setEnabled(true);
        findViewById(R.id.msg_line_waiting_service).setEnabled(true);
        findViewById(R.id.msg_line_ongoing).setEnabled(false);
        TextView waiting_confirm = (TextView) findViewById(R.id.msg_tv_waiting_confirm);
        TextView waiting_service = (TextView) findViewById(R.id.msg_tv_waiting_service);
        TextView ongoing = (TextView) findViewById(R.id.msg_tv_ongoing);
        TextView success = (TextView) findViewById(R.id.msg_tv_success);
        waiting_confirm.setEnabled(false);
        waiting_service.setEnabled(false);
        ongoing.setEnabled(true);
        success.setEnabled(false);

        waiting_confirm.setTextColor(getResources().getColor(R.color.color_727375));
        waiting_service.setTextColor(getResources().getColor(R.color.color_727375));
        ongoing.setTextColor(getResources().getColor(R.color.color_262626));
        success.setTextColor(getResources().getColor(R.color.color_AEB0B3));
    }

    /**
     * Service is the current step: only the confirm ring is filled and only the first connecting
     * line is enabled.
     */
    private void showStageWaitingService(){
        setRingStroke(true, (RadiusFrameLayout) findViewById(R.id.msg_view_waiting_confirm));
        setRingStroke(false, (RadiusFrameLayout) findViewById(R.id.msg_view_waiting_service));
        setRingStrokeUnDo((RadiusFrameLayout) findViewById(R.id.msg_view_waiting_ongoing));
        setRingStrokeUnDo((RadiusFrameLayout) findViewById(R.id.msg_view_waiting_success));
        findViewById(R.id.msg_line_waiting_confirm).setEnabled(true);
        findViewById(R.id.msg_line_waiting_service).setEnabled(false);
        findViewById(R.id.msg_line_ongoing).setEnabled(false);
        TextView waiting_confirm = (TextView) findViewById(R.id.msg_tv_waiting_confirm);
        TextView waiting_service = (TextView) findViewById(R.id.msg_tv_waiting_service);
        TextView ongoing = (TextView) findViewById(R.id.msg_tv_ongoing);
        TextView success = (TextView) findViewById(R.id.msg_tv_success);
        waiting_confirm.setEnabled(false);
        waiting_service.setEnabled(true);
        ongoing.setEnabled(false);
        success.setEnabled(false);

        waiting_confirm.setTextColor(getResources().getColor(R.color.color_727375));
        waiting_service.setTextColor(getResources().getColor(R.color.color_262626));
        ongoing.setTextColor(getResources().getColor(R.color.color_AEB0B3));
        success.setTextColor(getResources().getColor(R.color.color_AEB0B3));
    }

    /**
     * Confirm is the current step: every line is disabled and every later ring uses the
     * not-reached style.
     */
    private void showStageWaitingConfirm(){
        setRingStroke(false, (RadiusFrameLayout) findViewById(R.id.msg_view_waiting_confirm));
        setRingStrokeUnDo((RadiusFrameLayout) findViewById(R.id.msg_view_waiting_service));
        setRingStrokeUnDo((RadiusFrameLayout) findViewById(R.id.msg_view_waiting_ongoing));
        setRingStrokeUnDo((RadiusFrameLayout) findViewById(R.id.msg_view_waiting_success));
        findViewById(R.id.msg_line_waiting_confirm).setEnabled(false);
        findViewById(R.id.msg_line_waiting_service).setEnabled(false);
        findViewById(R.id.msg_line_ongoing).setEnabled(false);
        TextView waiting_confirm = (TextView) findViewById(R.id.msg_tv_waiting_confirm);
        TextView waiting_service = (TextView) findViewById(R.id.msg_tv_waiting_service);
        TextView ongoing = (TextView) findViewById(R.id.msg_tv_ongoing);
        TextView success = (TextView) findViewById(R.id.msg_tv_success);
        waiting_confirm.setEnabled(true);
        waiting_service.setEnabled(false);
        ongoing.setEnabled(false);
        success.setEnabled(false);

        waiting_confirm.setTextColor(getResources().getColor(R.color.color_262626));
        waiting_service.setTextColor(getResources().getColor(R.color.color_AEB0B3));
        ongoing.setTextColor(getResources().getColor(R.color.color_AEB0B3));
        success.setTextColor(getResources().getColor(R.color.color_AEB0B3));
    }

    /**
     * Does nothing without a current order; otherwise shows the confirmation dialog, and the
     * action chosen in it goes to OrderRefreshCallback with this view.
     */
    public void showCompleteWarning(String orderId) {
        if (orderStatus == null) {
            return;
        }
        if (orderStatus.orderIMVO == null) {
            return;
        }
        DialogUtils.showCommonDialog(getContext(), "", "订单手动确认完成之后，将无法申诉退单，建议与声优沟通完成之后再进行确认。",
                "再想想", "确认完成", new OrderRefreshCallback(this));
    }

    /**
     * Callback for the confirm button of showPromptDialog.
     */
    public interface ConfirmListener {
        void onClick();
    }

    /**
     * Callback for the cancel button of showPromptDialog.
     */
    public interface CancelListener {
        void onClick();
    }

    /**
     * Holds the view and image only through weak references, so a queued message does not keep a
     * detached card alive. Once the view or image is collected, the next message returns without
     * posting again and the loop ends.
     */
    private static class ReceiveAnimationHandler extends Handler {
        /**
         * Index of the next frame to draw; it counts 0 to 15 and is reset by startReceiveAnimation
         * and stopReceiveAnimation.
         */
        private int frameCount = 0;
        private WeakReference<MessageOrderViewNew> viewRef;
        private WeakReference<ImageView> imageRef;

        public ReceiveAnimationHandler(MessageOrderViewNew orderView, ImageView imageView) {
            viewRef = new WeakReference<>(orderView);
            imageRef = new WeakReference<>(imageView);
        }

        @Override
        public void handleMessage(Message message) {
            WeakReference<MessageOrderViewNew> viewReference = viewRef;
            if (viewReference != null && viewReference.get() != null) {
                WeakReference<ImageView> imageReference = imageRef;
                if (imageReference != null && imageReference.get() != null) {
                    // One loop is 16 messages 80 ms apart, 1280 ms in all: frames 0 to 14 are
                    // drawn while the count rises to 15, then this branch resets the count and
                    // redraws the first frame before the next pass.
                    if (frameCount >= 15) {
                        frameCount = 0;
                        // A missing order returns without posting another message, so the
                        // animation stops on whatever frame is showing.
                        if (viewRef.get().orderStatus == null) {
                            return;
                        }
                        if (viewRef.get().orderStatus.orderIMVO == null) {
                            return;
                        }
                        // The frame set follows the same status test as startReceiveAnimation: "2"
                        // and "14" play the start-order frames, and every other status plays the
                        // receiving-order frames.
                        if (!TextUtils.equals("2", viewRef.get().orderStatus.orderIMVO.orderStatus)
                                && !TextUtils.equals("14", viewRef.get().orderStatus.orderIMVO.orderStatus)) {
                            imageRef.get().setBackground(viewRef.get().getResources()
                                    .getDrawable(R.mipmap.anima_receiving_order_0001));
                        } else {
                            imageRef.get().setBackground(viewRef.get().getResources()
                                    .getDrawable(R.drawable.anima_start_order_00001));
                        }
                        sendEmptyMessageDelayed(1, 80L);
                        return;
                    }
                    if (viewRef.get().orderStatus == null
                            || viewRef.get().orderStatus.orderIMVO == null) {
                        return;
                    }
                    // animation frames are consecutive resource ids after the first frame
                    if (!TextUtils.equals("2", viewRef.get().orderStatus.orderIMVO.orderStatus)
                            && !TextUtils.equals("14", viewRef.get().orderStatus.orderIMVO.orderStatus)) {
                        // With frameCount 3, the resource id is the first frame's id plus 3, which
                        // selects the fourth frame.
                        imageRef.get().setBackground(viewRef.get().getResources().getDrawable(frameCount + R.mipmap.anima_receiving_order_0001));
                    } else {
                        imageRef.get().setBackground(viewRef.get().getResources().getDrawable(frameCount + R.drawable.anima_start_order_00001));
                    }
                    frameCount++;
                    sendEmptyMessageDelayed(1, 80L);
                }
            }
        }

        public int getFrameCount() {
            return frameCount;
        }
    }

}
