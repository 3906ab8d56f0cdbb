/*
 * Shows one order's details, using the order id and type read from the ORDER_ID and ORDER_TYPE
 * intent extras, and sends the user's order and refund actions to the presenter. The same
 * presenter.submitRefundRequest(orderId, orderType) call is made on every resume, on
 * pull-to-refresh, on the order callbacks from onOrderStarted to onServiceStarted and their
 * aliases, and on some instant messages. showOrderDetail, reached through the view contract,
 * stores the details in orderDetail, fills the views and passes the action buttons to
 * presenter.renderBuyerOrder or renderSellerOrder. Action-button clicks are dispatched by the
 * button's current text, so the labels on screen decide what each click does. The event bus
 * registration made in initData is released in onDestroy.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.annotation.SuppressLint;
import com.quatatec.plus.statistic.contract.OrderDetailContract;
import com.quatatec.plus.statistic.message.SayHiHelper;
import com.quatatec.plus.statistic.order.RefundOrderPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.payorder.bean.RufundAgreeBean;
import com.cybetra.yami.ui.payorder.bean.RufundApplyBean;
import com.cybetra.yami.ui.payorder.bean.RufundCancelBean;
import com.cybetra.yami.ui.payorder.bean.RufundRefuseBean;
import com.cybetra.yami.ui.payorder.fragment.AgreeRefunDialog;
import com.cybetra.yami.ui.payorder.fragment.ApplyRefundDialog;
import com.cybetra.yami.ui.payorder.fragment.FinishWithRefundDialog;
import com.cybetra.yami.ui.payorder.fragment.RefuseRefunDialog;
import com.cybetra.yami.ui.payorder.widget.CountDownView;
import com.cybetra.yami.ui.payorder.widget.RefundPopupWindow;
import com.cybetra.yami.ui.payorder.widget.VoiceOrderDialog;
import com.cybetra.yami.ui.user.activity.CancelOrderActivity;
import com.cybetra.yami.ui.user.activity.KeFuActivity;
import com.cybetra.yami.ui.user.bean.OrderDetailNew;

import io.rong.imlib.model.Message;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the OrderDetailContract.OrderView for a RefundOrderPresenter held in the inherited
 * presenter field, which initData attaches to this view.
 */
public class OrderDetailNewActivity extends BaseActivity<RefundOrderPresenter> implements OrderDetailContract.OrderView {
    /**
     * Extra keys read in initView; callers put the order id and order type under these before
     * starting the activity.
     */
    public static final String EXTRA_ORDER_TYPE = "ORDER_TYPE";
    public static final String EXTRA_ORDER_ID = "ORDER_ID";
    private String orderId;
    /**
     * The value "1" selects the buyer rendering path and the buyer branches in handleOrderButton;
     * any other value, including null, takes the other paths.
     */
    private String orderType;
    @BindView(com.huancai.shuangyu.R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_orderdesc)
    TextView tv_orderdesc;
    @BindView(R.id.tv_left_btn)
    TextView tv_left_btn;
    @BindView(R.id.tv_center_btn)
    TextView tv_center_btn;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    @BindView(R.id.tv_nick)
    TextView tv_nick;

    @BindView(R.id.home_search_riv_head)
    RadiusImageView homeSearchRivHead;
    @BindView(com.huancai.shuangyu.R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.sale_ly)
    LinearLayout sale_ly;
    @BindView(R.id.sale_label_iv)
    ImageView sale_label_iv;

    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_appid)
    TextView tv_appid;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_yytime)
    TextView tv_yytime;
    @BindView(R.id.view_yytime)
    View view_yytime;
    @BindView(R.id.line_endtime)
    LinearLayout line_endtime;
    @BindView(R.id.line_yytime)
    LinearLayout line_yytime;
    @BindView(R.id.line_createtime)
    LinearLayout line_createtime;
    @BindView(R.id.line_starttime)
    LinearLayout line_starttime;
    @BindView(R.id.line_head)
    LinearLayout line_head;
    @BindView(R.id.line_rate)
    LinearLayout line_rate;
    @BindView(R.id.line_remark)
    LinearLayout line_remark;
    @BindView(R.id.line_discoupon)
    LinearLayout line_discoupon;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_discoupon)
    TextView tv_discoupon;
    @BindView(R.id.tv_orderid)
    TextView tv_orderid;
    @BindView(com.huancai.shuangyu.R.id.tv_copy)
    RadiusTextView tv_copy;
    @BindView(R.id.tv_sinprice)
    TextView tv_sinprice;
    @BindView(R.id.tv_ordercount)
    TextView tv_ordercount;
    @BindView(R.id.tv_totalmoneys)
    TextView tv_totalmoneys;

    @BindView(R.id.iv_iden)
    ImageView iv_iden;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.line_count)
    LinearLayout line_count;
    @BindView(R.id.time_count)
    CountDownView mTimeCount;
    @BindView(R.id.time_count_refund)
    CountDownView mTimeCountRefund;
    long lastResumeTime;

    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.iv_refund_help)
    ImageView ivRefundHelp;
    @BindView(R.id.tv_apply_refund)
    RadiusTextView tvApplyRefund;

    @BindView(com.huancai.shuangyu.R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.v_contect_kefu)
    View vContactKefu;

    @BindView(R.id.ll_level)
    LinearLayout mLLlevel;
    @BindView(R.id.level_tv)
    TextView mLevelTv;

    /**
     * Null until showOrderDetail first runs; the head-row click and applyOrCancelRefund do nothing
     * while it is null.
     */
    OrderDetailNew orderDetail;
    /**
     * The three refund dialogs are kept so the matching result callback can dismiss them, and each
     * field is set back to null once dismissed.
     */
    private ApplyRefundDialog applyRefundDialog;
    private AgreeRefunDialog agreeRefundDialog;
    private RefuseRefunDialog refuseRefundDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detailnew;
    }

    @Override
    public void initView() {
        // Either extra may be null if the caller left it out; both go to the presenter unchanged.
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        orderType= getIntent().getStringExtra(EXTRA_ORDER_TYPE);
        title_bar.getRightTextView().setOnClickListener(new CancelOrderClickListener(this));
    }

    @Override
    public void initData() {
        // This registration must stay paired with the unregister in onDestroy; the @Subscriber
        // methods below only receive events while it is active.
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        // finishRefresh runs right after the request is issued rather than from a response
        // callback, so the refresh indicator closes at once.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            presenter.submitRefundRequest(orderId,orderType);
            refreshLayout.finishRefresh();
        });
    }

    @OnClick({R.id.tv_contact_kefu, R.id.line_head,R.id.tv_left_btn, R.id.tv_center_btn, R.id.tv_right_btn,com.huancai.shuangyu.R.id.tv_copy,R.id.iv_refund_help,R.id.tv_apply_refund})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_head:
                // Opens the customer's page only after details have loaded and customerId is
                // non-empty.
                if (orderDetail != null && !TextUtils.isEmpty(orderDetail.customerId)) {
                    PersonalHomePageActivity.start(OrderDetailNewActivity.this, orderDetail.customerId, 6);
                }
                break;
            case R.id.tv_contact_kefu:
                startActivity(new Intent(this, KeFuActivity.class));
                break;
            case R.id.tv_left_btn:
                // The three action buttons share one handler that acts on the clicked button's
                // current label.
                handleOrderButton(tv_left_btn, orderDetail, orderType);
                break;
            case R.id.tv_center_btn:
                handleOrderButton(tv_center_btn, orderDetail, orderType);
                break;
            case R.id.tv_right_btn:
                handleOrderButton(tv_right_btn, orderDetail, orderType);
                break;
            case R.id.iv_refund_help:
                RefundPopupWindow window = new RefundPopupWindow(this);
                // Shows the refund help popup below the help icon with no offset.
                PopupWindowCompat.showAsDropDown(window, ivRefundHelp, 0, 0, Gravity.CENTER);
                break;
            case com.huancai.shuangyu.R.id.tv_copy:
                // Copies the order id as displayed, which showOrderDetail filled from
                // orderDetail.orderId.
                doCopy(tv_orderid.getText().toString().trim());
                trackEvent("已复制");
                break;
            case R.id.tv_apply_refund:
                applyOrCancelRefund();
                break;
            default:
                break;
        }
    }

    /**
     * Picks between applying and cancelling by tvApplyRefund's text, which is handed to
     * presenter.renderBuyerOrder: the exact text "申请退款" opens ApplyRefundDialog, and any other
     * text asks for confirmation and then cancels the refund.
     */
    private void applyOrCancelRefund() {
        if (orderDetail==null){
            return;
        }
        if (tvApplyRefund.getText().equals("申请退款")){
            // Stored in applyRefundDialog so onRefundApplied or onApplyRefundFailed can dismiss it
            // later.
            applyRefundDialog = ApplyRefundDialog.newInstance(orderId,orderDetail.customerId,orderType);
            applyRefundDialog.show(getSupportFragmentManager(),"ApplyRefundDialog");
        }else {
            PromptDialog.builder(this)
                    .setCancelable(true)
                    .setMessageStyle("您正在取消该订单的退款申请是否确认继续？", R.color.color_262626, R.dimen.dimen_16sp)
                    .setPadding(R.dimen.dimen_16dp, R.dimen.dimen_25dp, R.dimen.dimen_16dp, R.dimen.dimen_25dp)
                    .setTextGravity(Gravity.CENTER)
                    .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                    .setPositiveButton("确认", (dialog, which) -> {
                        dialog.dismiss();
                        // orderDetail.orderId must be a decimal number; Long.parseLong throws
                        // NumberFormatException otherwise, and nothing here catches it.
                        presenter.cancelRefundByOrderNo(Long.parseLong(orderDetail.orderId));
                    })
                    .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.white)
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .build()
                    .show();
        }
    }

    @SuppressLint("NewApi")
    private void doCopy(String orderSn) {
        try {
            // Only API levels above HONEYCOMB use the ClipData clipboard; HONEYCOMB itself and
            // older versions use the text clipboard API.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label is null; only the plain text is stored.
                ClipData clip = ClipData.newPlainText(null, orderSn);
                clipboard.setPrimaryClip(clip);
            } else {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(orderSn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void countTime(long millis) {
        super.countTime(millis);
    }

    @Override
    public void onApplyRefundFailed(int code) {
        // Failure code 901 keeps the apply dialog open; any other code closes it.
        if (code!=901) {
            dismissApplyRefundDialog();
        }
    }

    private void dismissApplyRefundDialog() {
        if (applyRefundDialog!=null){
            // dismissAllowingStateLoss still works after the activity's state has been saved,
            // where a plain dismiss would throw.
            applyRefundDialog.dismissAllowingStateLoss();
            // Clearing the field stops a later callback from dismissing a dialog that is already
            // gone.
            applyRefundDialog = null;
        }
    }

    @Override
    public void onOrderStarted(String orderId) {
        // The orderId argument is ignored; the screen's own stored id and type are always used.
        presenter.submitRefundRequest(this.orderId,this.orderType);
    }

    @Override
    public void onOrderTaken(String orderId) {
        presenter.submitRefundRequest(this.orderId,this.orderType);
    }

    @Override
    public void onOrderReplied(String orderId) {
        presenter.submitRefundRequest(this.orderId,this.orderType);
    }

    @Override
    public void onOrderFinished(String orderId) {
        presenter.submitRefundRequest(this.orderId,this.orderType);
    }

    @Override
    public void onServiceStarted(String orderId) {
        presenter.submitRefundRequest(this.orderId,this.orderType);
    }

    /**
     * This callback and the four below it each forward to one of the five handlers above, so every
     * one of them ends in the same refresh request.
     */
    @Override
    public void onOrderReceived(String result) {
        onOrderReplied(result);
    }

    @Override
    public void onOrderUpdated(String result) {
        onOrderFinished(result);
    }

    @Override
    public void onStatusChanged(String result) {
        onOrderStarted(result);
    }

    @Override
    public void onNoticeSent(String result) {
        onOrderTaken(result);
    }

    @Override
    public void onActionSuccess(String result) {
        onServiceStarted(result);
    }

    @Override
    public void onOrderActionResult(String key, String result) {
        // The key is passed on as the order id for onFinishOrderChecked.
        onFinishOrderChecked(key, result);
    }

    @Subscriber(tag = "HIDE_APPLY_REFUND_DIALIG")
    public void onHideMsgDialog(String msg) {
        // Only the reference is dropped here; the dialog itself is not dismissed.
        applyRefundDialog = null;
    }

    @Override
    public void onFinishOrderChecked(String orderId, String status) {
        // Status "2" completes the order at once through requestOrderComplete; any other status,
        // including null, first shows a dialog whose confirm button gets a ConfirmDialogListener
        // carrying orderId.
        if (TextUtils.equals("2",status)){
            presenter.requestOrderComplete(orderId);
        }else {
            final Dialog dialog = new Dialog(this, R.style.custom_dialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_complete_service, null);
            TextView tvCancel = contentView.findViewById(com.huancai.shuangyu.R.id.tv_cancel);
            TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
            tvCancel.setOnClickListener(new DismissDialogListener(this, dialog));
            tvConfirm.setOnClickListener(new ConfirmDialogListener(this, dialog, orderId));
            dialog.setContentView(contentView);
            if (dialog.isShowing()) return;
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both countdown views are cancelled so their timers stop with the activity.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        if (mTimeCountRefund != null) {
            mTimeCountRefund.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the order data every time the screen comes back to the foreground, for example
        // after CancelOrderActivity or CommentActivity closes.
        presenter.submitRefundRequest(orderId,orderType);
        lastResumeTime = System.currentTimeMillis();
    }

    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(Message event) {
        // Each incoming instant message is wrapped here. Notify messages cause a refresh unless
        // their type is "1", evaluate notifications always do, and all other message types are
        // ignored.
        ConversationMessage conversationMessage = new ConversationMessage(event);
        MessageEntity messageEntity = conversationMessage.getEntity();
        if (messageEntity.getType() == MessageType.TYPE_NOTIFY.getValue()) {
            // The cast relies on notify-type messages carrying a MsgNotifyEntity as their content.
            MsgNotifyEntity notifyMsg = (MsgNotifyEntity) messageEntity.getMsgContent();
            if (!TextUtils.equals(notifyMsg.type, "1") && !TextUtils.equals(notifyMsg.type, "1")) {
                presenter.submitRefundRequest(orderId,orderType);
            }
        } else if (messageEntity.getType() == MessageType.TYPE_NOTIFY_EVALUATE.getValue()) {
            presenter.submitRefundRequest(orderId,orderType);
        }
    }

    @Override
    public void showOrderDetail(OrderDetailNew orderDetail) {
        // vStatus "2" shows the iv_vip icon, and any other value hides it.
        if (TextUtils.equals("2",orderDetail.vStatus)) {
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            iv_vip.setVisibility(View.GONE);
        }
        Log.e("","");
        // Stored before the views are filled so click handlers always act on the latest details.
        this.orderDetail = orderDetail;
        tv_nick.setText(orderDetail.nickName);
        tv_project.setText(orderDetail.skillName);
        // The discount row is hidden when discountRate is empty or exactly "10"; for example "8.5"
        // shows "8.5折".
        if (TextUtils.isEmpty(orderDetail.discountRate)||TextUtils.equals("10",orderDetail.discountRate)){
            line_rate.setVisibility(View.GONE);
        }else {
            line_rate.setVisibility(View.VISIBLE);
            tv_rate.setText(orderDetail.discountRate + "折");
        }
        if (TextUtils.isEmpty(orderDetail.remark)){
            line_remark.setVisibility(View.GONE);
        }else {
            line_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(orderDetail.remark);
        }
        if (TextUtils.equals(orderDetail.identityStatus,"2")) {
            iv_iden.setVisibility(View.VISIBLE);
        }else{
            iv_iden.setVisibility(View.GONE);
        }
        tv_appid.setText("双鱼号:" + orderDetail.appId);
        // Each time row appears only when its value is non-empty, formatted through
        // AuthSession.formatDateTime.
        if (!TextUtils.isEmpty(orderDetail.orderTime)) {
            tv_createtime.setText(AuthSession.formatDateTime(orderDetail.orderTime));
            line_createtime.setVisibility(View.VISIBLE);
        }else{
            line_createtime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderDetail.endTime)) {
            tv_endtime.setText(AuthSession.formatDateTime(orderDetail.endTime));
            line_endtime.setVisibility(View.VISIBLE);
        }else{
            line_endtime.setVisibility(View.GONE);
        }
        // Only the appointment-time case also toggles view_yytime; both branches handle the
        // start-time row the same way.
        if (!TextUtils.isEmpty(orderDetail.appointTime)) {
            tv_yytime.setText(AuthSession.formatDateTime(orderDetail.appointTime));
            line_yytime.setVisibility(View.VISIBLE);
            view_yytime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderDetail.startTime)) {
                tv_starttime.setText(AuthSession.formatDateTime(orderDetail.startTime));
                line_starttime.setVisibility(View.VISIBLE);
            }else{
                line_starttime.setVisibility(View.GONE);
            }
        }else {
            line_yytime.setVisibility(View.GONE);
            view_yytime.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderDetail.startTime)) {
                tv_starttime.setText(AuthSession.formatDateTime(orderDetail.startTime));
                line_starttime.setVisibility(View.VISIBLE);
            }else{
                line_starttime.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(orderDetail.couponPrice)) {
            // For example, couponPrice "5" shows "-5音符".
            tv_discoupon.setText("-" + orderDetail.couponPrice + "音符");
            line_discoupon.setVisibility(View.VISIBLE);
        }else{
            line_discoupon.setVisibility(View.GONE);
        }
        tv_orderid.setText(orderDetail.orderId);
        // For example, servicePrice "30" with serviceUnit "h" shows "30音符/h", and orderNum 2 below
        // shows "x2".
        tv_sinprice.setText(orderDetail.servicePrice + "音符/" + orderDetail.serviceUnit);
        tv_ordercount.setText("x"+orderDetail.orderNum);

        TextViewUtils.setPriceTypeface(tv_totalmoneys);
        tv_totalmoneys.setText(orderDetail.orderAmount);
        //头像
        ImageLoader2.load(homeSearchRivHead, orderDetail.headPortraitUrl,R.mipmap.icon_man);
        tv_age.setText(orderDetail.age);
        // orderDetail.sex must be non-null here; "1" picks the man background and icon, and any
        // other value picks the woman ones.
        if (orderDetail.sex.equals("1")) {
            sale_ly.setBackgroundResource(R.drawable.man_label_bg);
            sale_label_iv.setImageResource(R.drawable.iv_man_icon);
        } else {
            sale_ly.setBackgroundResource(R.drawable.weman_label_bg);
            sale_label_iv.setImageResource(R.drawable.iv_woman_icon);
        }
        // The buyer renderer also receives the refund countdown, the apply-refund button and the
        // help icon, while the seller renderer receives the refund reason text instead.
        if (TextUtils.equals("1", orderType)) {
            presenter.renderBuyerOrder(title_bar, mTimeCount, mTimeCountRefund, tv_orderdesc, iv_state, tv_left_btn, tv_center_btn, tv_right_btn, orderDetail,tvApplyRefund,ivRefundHelp,vContactKefu);
        } else {
            presenter.renderSellerOrder(title_bar, mTimeCount, tv_orderdesc, iv_state, tv_left_btn, tv_center_btn, tv_right_btn, orderDetail,vContactKefu,tvRefundReason);
        }
    }

    @Override
    public void onRefundApplied(RufundApplyBean msg) {
        if (msg == null) {
            return;
        }
        // Only refundApplyResult 1 closes the apply dialog; any other result leaves it open for
        // the user.
        if (msg.refundApplyResult == 1) {
            dismissApplyRefundDialog();
        }
    }

    @Override
    public void onRefundCancelled(RufundCancelBean msg) {
        if (msg == null) {
            return;
        }
        int refundCancelResult = msg.cancelResult;
    }

    @Override
    public void onRefundAgreed(RufundAgreeBean msg) {
        if (msg == null) {
            return;
        }
        // Only agreeResult 1 dismisses the agree dialog; other results leave it showing.
        if (msg.agreeResult == 1) {
            if (agreeRefundDialog!=null){
                agreeRefundDialog.dismissAllowingStateLoss();
                agreeRefundDialog = null;
            }
        }
    }

    @Override
    public void onRefundRefused(RufundRefuseBean msg) {
        if (msg == null) {
            return;
        }
        // Only refuseResult 1 dismisses the refuse dialog; other results leave it showing.
        if (msg.refuseResult == 1) {
            if (refuseRefundDialog!=null){
                refuseRefundDialog.dismissAllowingStateLoss();
                refuseRefundDialog = null;
            }
        }
    }

    /**
     * Maps the clicked button's trimmed label to an action, and a label that matches no branch
     * does nothing. Every matched branch reads orderdetail or the orderDetail field, so details
     * must already be loaded; onClick passes this.orderDetail, so both names refer to the same
     * object.
     */
    public void handleOrderButton(TextView btn, OrderDetailNew orderdetail, String ordertype) {
        if (TextUtils.equals("取消订单", btn.getText().toString().trim())) {
            // CancelOrderActivity receives the order id under the "orderId" key.
            Intent intent = new Intent(this, CancelOrderActivity.class);
            intent.putExtra("orderId", orderdetail.orderId);
            startActivity(intent);
        } else if (TextUtils.equals("拒绝", btn.getText().toString().trim())) {
            // For orderType "1", rejecting is sent through submitRefundDecisionCancel. Otherwise it goes through
            // submitRefundDecision. Both calls pass "2".
            if (TextUtils.equals("1", ordertype)) {
                presenter.submitRefundDecisionCancel(orderdetail.orderId, "2");
            } else {
                presenter.submitRefundDecision(orderdetail.orderId, "2");
            }
        } else if (TextUtils.equals("接单", btn.getText().toString().trim())) {
            // Accepting sends "1" through the same call that sends "2" for a reject on an order
            // type other than "1".
            presenter.submitRefundDecision(orderdetail.orderId, "1");
        } else if (TextUtils.equals("立即开始", btn.getText().toString().trim())) {
            if (TextUtils.equals("1", ordertype)) {
                presenter.requestOrderCancel(orderdetail.orderId);
            } else {
                presenter.loadOrderStatus(orderdetail.orderId);
            }
        } else if (TextUtils.equals("完成", btn.getText().toString().trim())) {
            // With refundStatus 1 the finish goes through FinishWithRefundDialog and its callback.
            // Otherwise loadOrderDetail is called directly.
            if (orderdetail.refundStatus == 1) {
                FinishWithRefundDialog dialog = FinishWithRefundDialog.newInstance();
                dialog.setListener(new RefundDialogCallback(this,orderdetail));
                dialog.show(getSupportFragmentManager(),"FinishWithRefundDialog");
            }else {
                presenter.loadOrderDetail(orderdetail.orderId);
            }
        } else if (TextUtils.equals("同意", btn.getText().toString().trim())) {
            // "同意" always sends "1" through submitRefundDecisionCancel, whatever the order type.
            presenter.submitRefundDecisionCancel(orderdetail.orderId, "1");
        } else if (TextUtils.equals(btn.getText().toString().trim(), "去评价")) {
            Intent intent = new Intent(this, CommentActivity.class);
            intent.putExtra("orderId", orderdetail.orderId);
            startActivity(intent);
        } else if (TextUtils.equals(btn.getText().toString().trim(), "去聊天")) {
            SayHiHelper.startConversation(this, orderdetail.nickName, orderdetail.customerId, orderdetail.headPortraitUrl);
        } else if (TextUtils.equals(btn.getText().toString().trim(), "下单")) {
            // The dialog is built with "3" and the other party's details, and then only
            // requestOrderStatus is called on it; this branch does not call show.
            VoiceOrderDialog voiceOrderDialog = new VoiceOrderDialog(this, "3", orderdetail.customerId, orderdetail.nickName, orderdetail.headPortraitUrl, orderdetail.skillItemId);
            voiceOrderDialog.requestOrderStatus();
        } else if (TextUtils.equals(btn.getText().toString().trim(), "联系客服")) {
            presenter.showKefuDialog(); //立马联系客服
        } else if (TextUtils.equals(btn.getText().toString().trim(), "同意退款")) {
            // Both refund dialogs parse orderDetail.orderId as a long, so a non-numeric id throws
            // here; each dialog is kept so onRefundAgreed or onRefundRefused can dismiss it.
            agreeRefundDialog = AgreeRefunDialog.newInstance(orderDetail.orderAmount,Long.parseLong(orderDetail.orderId));
            agreeRefundDialog.show(getSupportFragmentManager(),"AgreeRefunDialog");
        } else if (TextUtils.equals(btn.getText().toString().trim(), "拒绝退款")) {
            refuseRefundDialog = RefuseRefunDialog.newInstance(Long.parseLong(orderDetail.orderId));
            refuseRefundDialog.show(getSupportFragmentManager(),"RefuseRefunDialog");
        }
    }
}
