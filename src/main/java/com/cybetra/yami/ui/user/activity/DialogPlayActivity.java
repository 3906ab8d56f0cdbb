/*
 * Bottom-sheet dialog fragment that lets the user pay a recharge amount through one of several
 * channels. Each channel is started by a PayPresenter call and finished by a view callback. The
 * amount arrives as the AMOUNT argument from newInstance. initData reads per-channel switches from
 * SharedPreferences to show or hide the three option rows, and onViewClicked picks the channel and
 * calls the presenter. Results come back through the showPay callbacks that launch channel SDKs, a
 * pay_result extra in onActivityResult, and an EventBus tag for WeChat; success opens
 * RechargeSuccessActivity and dismisses the dialog.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.unionpay.UPPayAssistEx;
import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.contract3.WxPayContract;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.presenter4.PayPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.PreferenceHelper;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.bean.ChargeLuckCount;
import com.cybetra.yami.ui.user.bean.PayWxInfo;
import com.cybetra.yami.ui.user.bean.YlAlipayInfo;
import com.cybetra.yami.ui.user.bean.YlYsfInfo;
import com.cybetra.yami.ui.user.utils.WxPayHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DialogPlayActivity extends BaseDialogFragment<PayPresenter> implements WxPayContract.WxPayView {
    private static final int TYPE_OFF = 2;
    private static final int TYPE_ON = 1;
    /**
     * Recharge amount as text. initListeners sets it from the AMOUNT argument, and every presenter
     * call receives it unchanged.
     */
    String amount;
    FragmentActivity activity;
    /**
     * Set by showPayLuck and passed as LUCK_COUNT to RechargeSuccessActivity; it stays 0 when no
     * count has arrived or the count was null.
     */
    int luckCount;
    @BindView(R.id.wx_way)
    ConstraintLayout mWxWay;
    @BindView(R.id.yl_pay)
    ConstraintLayout mYlWay;
    @BindView(R.id.zfb_way)
    ConstraintLayout mZfbWay;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    /**
     * A switch value of 0 hides that option row. For the ali switch, 2 routes to channel 8 and any
     * other nonzero value to channel 1. initData replaces these initial values.
     */
    private int aliPaySwitch = 1;
    private int wxPaySwitch = 1;
    private int ylPaySwitch = 1;
    /**
     * The handler is bound to the main looper, so messages it receives run on the UI thread
     * whichever thread sends them.
     */
    Handler mHandler = new PayResultHandler(this, Looper.getMainLooper());

    private void payByChannel(int i) {
        // Depending on aliPaySwitch, the ali option row can reach either payWithAlipay with code
        // "8" or payWithYsf with code "1".
        if (i == 8) {
            this.presenter.payWithAlipay(AuthSession.getCustomerId(), this.amount, "8");
        } else {
            this.presenter.payWithYsf(AuthSession.getCustomerId(), this.amount, "1");
        }
    }

    private void requestOtherPay() {
        // Reached from onViewClicked whenever neither the ali nor the WeChat row is selected,
        // which includes the yl row.
        this.presenter.payWithCoins(AuthSession.getCustomerId(), this.amount, "7");
    }

    @Override
    protected void initView(View view) {
    }

    public static DialogPlayActivity newInstance(String str) {
        // Callers must create the dialog here. initListeners reads AMOUNT from the arguments, and
        // a fragment made with the bare constructor has no arguments.
        Bundle bundle = new Bundle();
        bundle.putString("AMOUNT", str);
        DialogPlayActivity dialogPlayActivity = new DialogPlayActivity();
        dialogPlayActivity.setArguments(bundle);
        return dialogPlayActivity;
    }

    private void requestWechatPay() {
        this.presenter.payWithWechat(AuthSession.getCustomerId(), this.amount, "2");
    }

    public void reportPaymentClick(String str, String str2) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, and the tracking event is still sent with whatever was
        // put before the failure.
        try {
            jsonObject.put("payment_method", str);
            jsonObject.put("status", str2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickWithParams("recharge_payment_click", "", this.sourcePage, "recharge_page", jsonObject);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        this.presenter.attachView(this);
        this.activity = getActivity();
        this.aliPaySwitch = SpHelper.getInt(this.activity, "SP_ALI_PAY_SWITCH_CODE", 1);
        this.wxPaySwitch = SpHelper.getInt(this.activity, "SP_WX_PAY_SWITCH_CODE", 1);
        // The yl switch defaults to 0 here while the others default to 1, so the yl row stays
        // hidden until a nonzero value is stored.
        this.ylPaySwitch = SpHelper.getInt(this.activity, "SP_YL_PAY_SWITCH_CODE", 0);
        if (this.aliPaySwitch == 0) {
            this.mZfbWay.setVisibility(View.GONE);
        } else {
            this.mZfbWay.setVisibility(View.VISIBLE);
        }
        if (this.wxPaySwitch == 0) {
            this.mWxWay.setVisibility(View.GONE);
        } else {
            this.mWxWay.setVisibility(View.VISIBLE);
        }
        if (this.ylPaySwitch == 0) {
            this.mYlWay.setVisibility(View.GONE);
        } else {
            this.mYlWay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recharge_cashnew;
    }

    @Override
    public void initListeners() {
        // amount must be read before queryPayStatus, which receives it.
        this.amount = getArguments().getString("AMOUNT");
        this.presenter.queryPayStatus(this.amount);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (intent == null) {
            return;
        }
        // Only an added fragment handles results, because success starts an activity and dismisses
        // the dialog. Intents without extras or with an empty pay_result are skipped.
        if (isAdded() && intent.getExtras() != null) {
            String str = intent.getExtras().getString("pay_result");
            if (!TextUtils.isEmpty(str)) {
                String message = "";
                // The comparison ignores case, so "SUCCESS" matches too. A value outside the three
                // known ones still reaches the toast with the initial message.
                if ("success".equalsIgnoreCase(str)) {
                    reportPaymentClick("", "");
                    EventBusUtils.post("EVENT_PAY_SUCCESS_REFRESH_FIRST_RECHARGE", "");
                    Intent intent2 = new Intent(this.context, RechargeSuccessActivity.class);
                    intent2.putExtra("fromFirstCharge", true);
                    // "00" is appended as text, so an amount of "6" is sent as "600".
                    intent2.putExtra("money", this.amount + "00");
                    intent2.putExtra("LUCK_COUNT", this.luckCount);
                    startActivity(intent2);
                    // dismissAllowingStateLoss avoids an exception when the result arrives after
                    // the host activity has saved its state.
                    dismissAllowingStateLoss();
                    message = "";
                } else if ("fail".equalsIgnoreCase(str)) {
                    reportPaymentClick("", "");
                    message = "";
                } else if ("cancel".equalsIgnoreCase(str)) {
                    message = "";
                }
                ToastUtils.show(message);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is placed at the bottom, full width and 120 dp high, with the
        // ActionSheetStyle animations. This is done in onStart, when the dialog window exists.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(120));
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick({2131300959, 2131300953, 2131300957})
    public void onViewClicked(View view) {
        // The clicked row becomes the only selected one. The payment choice below reads the
        // selection, not the id, so an unmatched id keeps the previous selection.
        int id = view.getId();
        if (id != R.id.wx_way) {
            if (id != R.id.yl_pay) {
                if (id == R.id.zfb_way) {
                    this.mZfbWay.setSelected(true);
                    this.mWxWay.setSelected(false);
                    this.mYlWay.setSelected(false);
                }
            } else {
                this.mZfbWay.setSelected(false);
                this.mWxWay.setSelected(false);
                this.mYlWay.setSelected(true);
            }
        } else {
            this.mZfbWay.setSelected(false);
            this.mWxWay.setSelected(true);
            this.mYlWay.setSelected(false);
        }
        // A quick repeated tap still changes the selection but starts no payment.
        if (!CommonUtils.isQuickTap()) {
            if (this.mZfbWay.isSelected()) {
                // The ali row first checks that Alipay is installed; if it is not, a toast is
                // shown and no payment starts.
                if (!DeviceUtils.isAlipayInstalled(this.context)) {
                    Toast.makeText(this.context, "", Toast.LENGTH_SHORT).show();
                } else if (this.aliPaySwitch == 2) {
                    payByChannel(8);
                } else {
                    payByChannel(1);
                }
            } else if (this.mWxWay.isSelected()) {
                requestWechatPay();
            } else {
                requestOtherPay();
            }
        }
    }

    public void showMessage(String str) {
        ToastUtils.show(str);
    }

    @Subscriber(tag = "recharge_wechat_success")
    public void rechargeWepaySuccess(String str) {
        // Only an added fragment reacts. A value of "-1" only reports the click and keeps the
        // dialog open; any other value runs the same success steps as onActivityResult.
        if (isAdded()) {
            if (TextUtils.equals("-1", str)) {
                reportPaymentClick("", "");
                return;
            }
            reportPaymentClick("", "");
            EventBusUtils.post("EVENT_PAY_SUCCESS_REFRESH_FIRST_RECHARGE", "");
            Intent intent = new Intent(this.context, RechargeSuccessActivity.class);
            intent.putExtra("fromFirstCharge", true);
            intent.putExtra("money", this.amount + "00");
            intent.putExtra("LUCK_COUNT", this.luckCount);
            startActivity(intent);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void showPayResult(String str) {
        // The order string and this dialog are handed to an AlipayPayRunnable queued on
        // SerialExecutor's shared instance.
        SerialExecutor.getInstance().execute(new AlipayPayRunnable(this, str));
    }

    @Override
    public void showPayAlipay(YlAlipayInfo ylAlipayInfo) {
        startUmsPay(ylAlipayInfo);
    }

    public void startUmsPay(YlAlipayInfo ylAlipayInfo) {
        // appPayRequest is serialized to JSON with Gson for the request. The plugin receives the
        // UnionPayCallback bound to this dialog before it receives the request.
        com.chinaums.pppay.unify.e plugin = com.chinaums.pppay.unify.e.a(this.context);
        com.chinaums.pppay.unify.f request = new com.chinaums.pppay.unify.f();
        request.m = "02";
        request.l = GsonUtils.toJson(ylAlipayInfo.appPayRequest);
        plugin.a(new UnionPayCallback(this));
        plugin.a(request);
    }

    @Override
    public void showPayYsf(YlYsfInfo ylYsfInfo) {
        // Starts UnionPay with the order's transaction number tn; its outcome comes back through
        // the pay_result extra read in onActivityResult.
        UPPayAssistEx.startPay(this.context, null, null, ylYsfInfo.appPayRequest.tn, "00");
    }

    @Override
    public void showPayWechat(PayWxInfo payWxInfo) {
        // WeChat must be installed; otherwise a toast is shown and no payment starts.
        if (!UMShareAPI.get(this.activity).isInstall(this.activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show("");
            return;
        }
        // The order's appId is stored in preferences under wx_appid before WxPayHelper launches
        // the payment.
        PreferenceHelper.putString("wx_appid", payWxInfo.appId);
        WxPayHelper.getInstance(this.context).pay(payWxInfo);
    }

    @Override
    public void showPayLuck(ChargeLuckCount chargeLuckCount) {
        if (chargeLuckCount != null) {
            this.luckCount = chargeLuckCount.getCount();
        }
    }
}
