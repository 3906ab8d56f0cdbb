/*
 * Runs a recharge screen where the user picks a preset coin package or types a whole-yuan amount,
 * chooses Alipay, WeChat or UnionPay, and starts payment through the AccountPresenter. The pay
 * button, or an EventBus event from the first-recharge dialog, fills the shared fields
 * payAmountCents and rmbAmountText. It then either asks the presenter for a payment order directly
 * or first calls requestCustomerCenter, depending on firstChargeStatus. Presenter callbacks such
 * as showAlipayInfo, showYsfInfo and showWechatPayInfo pass the order to the matching payment SDK.
 * Success from UnionPay (onActivityResult) or WeChat (an EventBus tag) opens
 * RechargeSuccessActivity. Which ways are shown and how Alipay is routed come from switch values
 * in SpHelper, and onResume re-requests luck count, configs, pay result, first-charge status and
 * wallet every time the page shows.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinaums.pppay.unify.f;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.unionpay.UPPayAssistEx;
import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.contract3.RechargeContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.presenter4.AccountPresenter;
import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.PreferenceHelper;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.home.bean.TongLianRule;
import com.cybetra.yami.ui.home.widget.LeftBottomSpaceDecoration;
import com.cybetra.yami.ui.live.view.fragment.FirstRechargeFragmentDialog;
import com.cybetra.yami.ui.user.adapter.RecharCoinAdapter;
import com.cybetra.yami.ui.user.bean.ChargeLuckCount;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.cybetra.yami.ui.user.bean.PayWxInfo;
import com.cybetra.yami.ui.user.bean.RechargeConfigBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.YlAlipayInfo;
import com.cybetra.yami.ui.user.bean.YlYsfInfo;
import com.cybetra.yami.ui.user.fragment.dialog.LuckTurnDialogFragment;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.WxPayHelper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RechargeCashActivity extends BaseActivity<AccountPresenter> implements RechargeContract.RechargeView {

    /**
     * Custom yuan amount; when non-empty it overrides the selected preset in every pay path except
     * the first-charge one.
     */
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.gcoin_gridview)
    RecyclerView mGCoinList;
    @BindView(R.id.obtain_yf_tv)
    TextView mObtainYfTv;
    /**
     * Alipay, WeChat and UnionPay rows; their selected state, not a separate field, records which
     * way the pay paths use.
     */
    @BindView(R.id.zfb_way)
    ConstraintLayout mZfbWay;
    @BindView(R.id.wx_way)
    ConstraintLayout mWxWay;
    @BindView(R.id.yl_pay)
    ConstraintLayout mYlWay;

    @BindView(R.id.tv_rechargeamount)
    TextView tv_rechargeamount;
    @BindView(R.id.tv_gzh)
    TextView tv_gzh;
    @BindView(R.id.iv_left_action_img)
    ImageView mIvBack;
    @BindView(R.id.line_content)
    LinearLayout line_content;
    @BindView(R.id.ll_get_coin)
    LinearLayout ll_get_coin;
    @BindView(R.id.ivFirstRechargeBanner)
    ImageView ivFirstRechargeBanner;

    /**
     * True only after showUnionPayRule gets a rule whose isShow is "1"; payWithAmount then allows
     * WeChat amounts up to MAX_ONE_TIME_AMOUNT instead of MAX_WECHAT_AMOUNT.
     */
    private boolean tongLianEnabled;
    private PopupWindow popupWindow;
    /**
     * Yuan limits: typed amounts above 50000 open the contact dialog, and WeChat amounts above
     * 3000 open the switch-to-Alipay dialog unless tongLianEnabled is set.
     */
    private static final int MAX_ONE_TIME_AMOUNT = 50000;
    private static final int MAX_WECHAT_AMOUNT = 3000;
    /**
     * Set by showFirstCharge. "1" and "0" pick the banner image and banner action, and only "2"
     * lets the pay paths request an order directly. Any other value, including null before the
     * response arrives, routes through presenter.requestCustomerCenter.
     */
    private String firstChargeStatus;
    private static final int FIRST_CHANNEL_CODE = 1;
    private static final int SECOND_CHANNEL_CODE = 2;
    boolean pendingFlag;

    /**
     * Preset package used when the amount field is empty, set by loadRechargeConfigs and
     * showRechargeConfigs; its getAmount is 100 times getRmbAmount, e.g. 3000 for 30 yuan.
     */
    RechargeConfigBean selectedConfig;
    RecharCoinAdapter coinAdapter;
    /**
     * Cleared only when showRechargeMessage receives "0"; any other message, including null, sets
     * it back to true.
     */
    boolean payFlagOpen = true;
    /**
     * Last count from showLuckCount, passed to RechargeSuccessActivity as LUCK_COUNT; stays 0
     * until a non-null bean arrives.
     */
    int luckCount;

    /**
     * Amount in hundredths of a yuan sent to the success screen as "money": the preset's amount,
     * the first-charge yuan with "00" appended, or the typed yuan times 100.
     */
    String payAmountCents;
    /**
     * Whole-yuan text passed to every presenter pay request; showLuckCount reads it, so a pay path
     * must have set it first.
     */
    private String rmbAmountText;

    int tempIndex = 0;

    /**
     * 0 hides the Alipay row, 2 sends Alipay taps through channel 8 (payByAlipay), and any other
     * value sends them through channel 1 (payByUnionPay).
     */
    int aliPaySwitch = 1;
    /**
     * 微信支付开关
     */
    private int wxPaySwitch = 1;
    /**
     * 银联支付开关
     */
    private int unionPaySwitch = 1;
    /*从其他界面跳转进来传递的金额以及充值方式*/
    private String intentAmount = "";
    /**
     * Read from the launching Intent's "amount" and "type" extras in initViews2. A type of "1",
     * "2" or "3" preselects Alipay, WeChat or UnionPay in initListeners when that way's switch is
     * not 0.
     */
    private String intentPayType = "";
    /**
     * 从首充弹窗进入充值
     */
    private String firstChargeAmount = "";
    /**
     * Set by payFromFirstRecharge and cleared by the pay button. While true, every pay path uses
     * firstChargeAmount instead of the preset or typed amount, and the success screen receives the
     * flag.
     */
    boolean fromFirstCharge = false;

    /**
     * Bound to the main looper, so messages posted to it from any thread run on the UI thread.
     */
    Handler handler = new RechargePayHandler(this, Looper.getMainLooper());

    /**
     * Sends the pay-click tracking event with the amount about to be paid: the first-charge yuan,
     * else the preset's rmb amount when the field is empty, else the typed yuan. For the first two
     * cases it also sets payAmountCents, which the following pay call sets again.
     */
    private void reportPayClick(String accountType) {
        int amount;
        if (fromFirstCharge) {
            payAmountCents = firstChargeAmount +"00";
            amount = NumberFormatUtils.parseIntSafe(firstChargeAmount);
        } else {
            if (TextUtils.isEmpty(et_money.getText().toString())) {
                payAmountCents = "" + selectedConfig.getAmount();
                amount = selectedConfig.getRmbAmount();
            } else {
                amount = NumberFormatUtils.parseIntSafe(et_money.getText().toString());
            }
        }
        JSONObject object = new JSONObject();
        try {
            object.put("content_amount", amount + "");
            object.put("account_type", accountType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("recharge_payment_click", "立即支付点击", sourcePage, "recharge_page", object);
    }

    /**
     * Fills the grid with six built-in packages, each with amount = 100 × yuan, and preselects the
     * 30-yuan one so the pay button works before the server list arrives. coinAdapter must already
     * exist; showRechargeConfigs replaces this list only when the server returns a non-empty one.
     */
    private void loadRechargeConfigs() {
        List<RechargeConfigBean> list = new ArrayList<>();
        RechargeConfigBean bean1 = new RechargeConfigBean();
        bean1.setAmount(600);
        bean1.setRmbAmount(6);
        list.add(bean1);

        RechargeConfigBean bean2 = new RechargeConfigBean();
        bean2.setAmount(3000);
        bean2.setRmbAmount(30);
        bean2.setDefault(true);
        list.add(bean2);

        RechargeConfigBean bean3 = new RechargeConfigBean();
        bean3.setAmount(9800);
        bean3.setRmbAmount(98);
        list.add(bean3);

        RechargeConfigBean bean4 = new RechargeConfigBean();
        bean4.setAmount(29800);
        bean4.setRmbAmount(298);
        bean4.setLabel("2次抽奖");
        list.add(bean4);

        RechargeConfigBean bean5 = new RechargeConfigBean();
        bean5.setAmount(50000);
        bean5.setRmbAmount(500);
        bean5.setLabel("5次抽奖");
        list.add(bean5);

        RechargeConfigBean bean6 = new RechargeConfigBean();
        bean6.setAmount(100000);
        bean6.setRmbAmount(1000);
        bean6.setLabel("10次抽奖");
        list.add(bean6);

        // The position must match bean2's index in the list (1), or the highlighted cell and the
        // package that gets paid would differ.
        selectedConfig = bean2;
        coinAdapter.setSelectedPosition(1);
        coinAdapter.setData(list);
    }

    /**
     * 微信支付
     */
    private void startWechatPay() {
        // For first charge, "68" gives payAmountCents "6800" and 68 yuan to payWithAmount. An
        // empty field pays the preset package, and typed text containing a dot is rejected through
        // trackEvent before any request.
        if (fromFirstCharge) {
            payAmountCents = firstChargeAmount+"00";
            payWithAmount(NumberFormatUtils.parseIntSafe(firstChargeAmount));
        } else {
            //微信
            if (TextUtils.isEmpty(et_money.getText().toString())) {
                payAmountCents = "" + selectedConfig.getAmount();
                payWithAmount(selectedConfig.getRmbAmount());
            } else {
                String money = et_money.getText().toString();
                if (money.contains(".")) {
                    trackEvent("请输入正确金额");
                    return;
                }
                payWithAmount(NumberFormatUtils.parseIntSafe(money));

                try {
                    // Converts typed yuan to cents with double math, then BigDecimal truncation,
                    // e.g. "120" → 12000.0 → "12000". A parse failure is swallowed and leaves
                    // payAmountCents unchanged.
                    BigDecimal bigDecimal = new BigDecimal("" + (Double.parseDouble(et_money.getText().toString()) * 100));
                    BigInteger bigInteger = bigDecimal.toBigInteger();
                    payAmountCents = bigInteger.toString();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Called from the banner when firstChargeStatus is "1"; it only issues
     * presenter.queryAccountInfo.
     */
    private void openLuckDraw() {
        presenter.queryAccountInfo();
    }

    /**
     * 按支付类型发起支付
     *
     * @param type
     */
    final void startPayByChannel(int type) {

        // type picks the order request: 8 calls payByAlipay with "8", 1 calls payByUnionPay with
        // "1", and anything else (7 from the UnionPay button) calls payByYsf with "7". Orders go
        // out directly only when firstChargeStatus is "2"; otherwise requestCustomerCenter gets
        // the yuan text instead.
        if (fromFirstCharge) {
            payAmountCents = firstChargeAmount+"00";
            rmbAmountText = firstChargeAmount;
            boolean firstChargeLeft = TextUtils.equals(firstChargeStatus, "2");
            if (firstChargeLeft) {
                if (type == 8) {
                    presenter.payByAlipay(AuthSession.getCustomerId(), rmbAmountText + "", "8");
                } else if (type == 1) {
                    presenter.payByUnionPay(AuthSession.getCustomerId(), rmbAmountText + "", "1");
                } else {
                    presenter.payByYsf(AuthSession.getCustomerId(), rmbAmountText + "", "7");
                }
            } else {
                presenter.requestCustomerCenter(rmbAmountText);
            }
        } else {
            // With no typed amount the selected preset is paid, e.g. the 98-yuan package gives
            // payAmountCents "9800" and rmbAmountText "98".
            if (TextUtils.isEmpty(et_money.getText().toString())) {
                payAmountCents = "" + selectedConfig.getAmount();
                rmbAmountText = selectedConfig.getRmbAmount() + "";
                boolean firstChargeLeft = TextUtils.equals(firstChargeStatus, "2");
                if (firstChargeLeft) {
                    if (type == 8) {
                        presenter.payByAlipay(AuthSession.getCustomerId(), rmbAmountText + "", "8");
                    } else if (type == 1) {
                        presenter.payByUnionPay(AuthSession.getCustomerId(), rmbAmountText + "", "1");
                    } else {
                        presenter.payByYsf(AuthSession.getCustomerId(), rmbAmountText + "", "7");
                    }
                } else {
                    presenter.requestCustomerCenter(rmbAmountText);
                }
            } else {
                String money = et_money.getText().toString();
                if (money.contains(".")) {
                    // The UnionPay button shows the loading dialog before calling in, so this
                    // early return dismisses it to avoid leaving it on screen.
                    LoadingDialogs.dismissLoading();
                    trackEvent("请输入正确金额");
                    return;
                }
                // Only typed amounts reach the 50000-yuan check, since the largest built-in preset
                // is 1000 yuan. Above the limit no order is requested and the contact dialog opens
                // instead.
                int amount = NumberFormatUtils.parseIntSafe(money);
                //提示联系客服
                if (amount > MAX_ONE_TIME_AMOUNT) {
                    LoadingDialogs.dismissLoading();
                    showChangeDialog(true, "暂时不支持单笔超过50000元的充值服务，请联系客服充值",
                            "大额充值步骤：\n" +
                                    "1.联系客服获取蓝鲸直充转账信息\n" +
                                    "2.转账后与客服沟通，确认转账信息\n" +
                                    "3.官方确认到账后，我们将为你的账户增加等值音符",
                            "客服电话：" + SpHelper.getString(this, "SP_KEFU_MOBILE", ""),
                            "调整充值金额",
                            "联系客服"
                    );
                } else {
                    rmbAmountText = amount + "";
                    boolean firstChargeLeft = TextUtils.equals(firstChargeStatus, "2");
                    if (firstChargeLeft) {
                        if (type == 8) {
                            presenter.payByAlipay(AuthSession.getCustomerId(), rmbAmountText + "", "8");
                        } else if (type == 1) {
                            presenter.payByUnionPay(AuthSession.getCustomerId(), rmbAmountText + "", "1");
                        } else {
                            presenter.payByYsf(AuthSession.getCustomerId(), rmbAmountText + "", "7");
                        }
                    } else {
                        presenter.requestCustomerCenter(rmbAmountText);
                    }
                }

                // Runs even after the over-limit dialog, so payAmountCents follows the typed value
                // in both branches.
                try {
                    BigDecimal bigDecimal = new BigDecimal("" + (Double.parseDouble(et_money.getText().toString()) * 100));
                    BigInteger bigInteger = bigDecimal.toBigInteger();
                    payAmountCents = bigInteger.toString();
                } catch (Exception e) {

                }
            }
        }

    }

    /**
     * Applies the WeChat limit and starts the WeChat order. The limit is 50000 yuan when
     * tongLianEnabled is set, else 3000, so 5000 yuan passes only with the rule on. Within the
     * limit the order goes out with channel "2" when firstChargeStatus is "2", otherwise through
     * requestCustomerCenter.
     */
    private void payWithAmount(int amount) {
        if (tongLianEnabled) {
            //提示联系客服
            if (amount > MAX_ONE_TIME_AMOUNT) {
                showChangeDialog(true, "暂时不支持单笔超过50000元的充值服务，请联系客服充值",
                        "大额充值步骤：\n" +
                                "1.联系客服获取蓝鲸直充转账信息\n" +
                                "2.转账后与客服沟通，确认转账信息\n" +
                                "3.官方确认到账后，我们将为你的账户增加等值音符",
                        "客服电话：" + SpHelper.getString(this, "SP_KEFU_MOBILE", ""),
                        "调整充值金额",
                        "联系客服"
                );
            } else {
                rmbAmountText = amount + "";
                boolean firstChargeLeft = TextUtils.equals(firstChargeStatus, "2");
                if (firstChargeLeft) {
                    presenter.payByWechat(AuthSession.getCustomerId(), rmbAmountText, "2");
                } else {
                    presenter.requestCustomerCenter(rmbAmountText);
                }
            }
        } else {
            // e.g. 3500 yuan without the rule opens the dialog whose right button offers Alipay,
            // built with isKeFu false.
            if (amount > MAX_WECHAT_AMOUNT) {
                showChangeDialog(false, "暂时不支持单笔超过3000元的微信充值服务，请使用支付宝支付",
                        "支付宝充值说明：\n" +
                                "1.请选择付款方式：账户余额\n" +
                                "2.请确保你的支付宝账户余额大于：3000元",
                        "支付宝余额充值步骤：财富-账户余额-充值",
                        "调整充值金额",
                        "使用支付宝支付"
                );
            } else {
                rmbAmountText = amount + "";
                boolean firstChargeLeft = TextUtils.equals(firstChargeStatus, "2");
                if (firstChargeLeft) {
                    presenter.payByWechat(AuthSession.getCustomerId(), rmbAmountText, "2");
                } else {
                    presenter.requestCustomerCenter(rmbAmountText);
                }
            }
        }
    }

    /**
     * Pixel height of the amount field; Android reports 0 until the view has been laid out.
     */
    public int getAmountFieldHeight() {
        return et_money.getHeight();
    }

    /**
     * getLocationInWindow fills [x, y]; only y, the field's top in window coordinates, is
     * returned, and x is just logged.
     */
    public int getAmountFieldTop() {
        int[] location = new int[2];
        et_money.getLocationInWindow(location);
        System.out.println("getLocationInWindow:" + location[0] + "," + location[1]);
        return location[1];
    }

    @Override
    public void countTime(long second) {
        super.countTime(second);
    }

    /**
     * 上报支付结果
     */
    public void reportPayResult(String payType, String result) {
        // Uses the same event name and label as the pay click, told apart by the payment_method
        // and status keys instead of content_amount and account_type.
        JSONObject object = new JSONObject();
        try {
            object.put("payment_method", payType);
            object.put("status", result);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("recharge_payment_click", "立即支付点击", sourcePage, "recharge_page", object);
    }

    @Override
    public void showRechargeMessage(String s) {
        if (TextUtils.equals("0", s)) {
            payFlagOpen = false;
        } else {
            payFlagOpen = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UnionPay results come back here; an Intent without extras, or with an empty pay_result,
        // is ignored.
        if (data == null) {
            return;
        }
        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            String result = bundle.getString("pay_result");
            if (TextUtils.isEmpty(result)) {
                return;
            }
            // Success reports the result, opens the success screen with payAmountCents, luckCount
            // and fromFirstCharge, and finishes this page. Fail reports and only shows a toast.
            // Cancel shows a toast and sends no report.
            if ("success".equalsIgnoreCase(result)) {
                reportPayResult("银联支付", "支付成功");
                msg = "银联支付成功";
                Intent intent = new Intent(this, RechargeSuccessActivity.class);
                intent.putExtra("money", payAmountCents);
                intent.putExtra("LUCK_COUNT", luckCount);
                intent.putExtra("fromFirstCharge", fromFirstCharge);
                startActivity(intent);
                finish();
            } else if ("fail".equalsIgnoreCase(result)) {
                reportPayResult("银联支付", "支付失败");
                msg = "银联支付失败！";
            } else if ("cancel".equalsIgnoreCase(result)) {
                msg = "用户取消了银联支付";
            }
            ToastUtils.show(msg);
        }
    }

    /**
     * The three way rows act as a radio group: each click selects one row and clears the other
     * two, and the pay button reads which row is selected.
     */
    @OnClick(
            { R.id.iv_left_action_img, R.id.zfb_way, R.id.wx_way, R.id.yl_pay, R.id.recharge_btn,
                    R.id.rl_recharge_tip, R.id.line_help, R.id.recharge_argument_tv,R.id.ivFirstRechargeBanner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_action_img:
                finish();
                break;
            case R.id.zfb_way:
                mZfbWay.setSelected(true);
                mWxWay.setSelected(false);
                mYlWay.setSelected(false);
                break;
            case R.id.wx_way:
                mZfbWay.setSelected(false);
                mWxWay.setSelected(true);
                mYlWay.setSelected(false);
                break;
            case R.id.yl_pay:
                mZfbWay.setSelected(false);
                mWxWay.setSelected(false);
                mYlWay.setSelected(true);
                break;
            case R.id.recharge_btn:
                // Phone binding is checked before the quick-tap guard and before the first-charge
                // fields are reset.
                if (!AuthSession.isPhoneBound()) {
                    DialogUtils.showBindPhoneDialog(this);
                    return;
                }
                // Clears any first-charge state left by payFromFirstRecharge, so this tap pays the
                // preset or typed amount.
                fromFirstCharge = false;
                firstChargeAmount = "";
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                // Only the exact text "0" is stopped here; an empty field means the preset package
                // is paid.
                if ("0".equals(et_money.getText().toString())) {
                    Toast.makeText(this, "金额需大于等于1元", Toast.LENGTH_SHORT).show();
                    return;
                }
                //先判断是哪个方式
                if (mZfbWay.isSelected()) {
                    reportPayClick("支付宝支付");
                    // The click is reported before the install check, so a tap without Alipay
                    // installed is still tracked.
                    if (!DeviceUtils.isAlipayInstalled(this)) {
                        Toast.makeText(this, "请先安装支付宝", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (aliPaySwitch == 2) {
                        startPayByChannel(8);
                    } else {
                        startPayByChannel(1);
                    }
                } else if (mWxWay.isSelected()) {
                    reportPayClick("微信支付");
                    startWechatPay();
                } else if (mYlWay.isSelected()) {
                    reportPayClick("银联支付");
                    // The loading dialog also acts as a guard: while it shows, further UnionPay
                    // taps do nothing, and showYsfInfo dismisses it when the order arrives.
                    if (!LoadingDialogs.isLoadingShowing()) {
                        LoadingDialogs.showLoading(activity, false);
                        startPayByChannel(7);
                    }
                } else {
                    ToastUtils.show("请先选择支付方式");
                }
                break;
            case R.id.recharge_argument_tv:
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                UrlJumpUtils.openUrl(view.getContext(), ApiUrls.RECHARGE_PROTOCOL_URL);
                break;
            case R.id.line_help:
                UrlJumpUtils.openUrl(view.getContext(), ApiUrls.RECHARGE_HELP_URL);
                break;
            case R.id.rl_recharge_tip:
                UrlJumpUtils.openUrl(this, "https://h5.app.example/help/new1");
                break;
            case R.id.ivFirstRechargeBanner:
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                // Status "1" calls openLuckDraw, "0" opens LuckTurnDialogFragment, and other
                // statuses do nothing; showFirstCharge hides the banner for those statuses.
                if (TextUtils.equals(firstChargeStatus,"1")) {
                    //首充没有充过值
                    openLuckDraw();
                } else if (TextUtils.equals(firstChargeStatus,"0")) {
                    //兼容老用户
                    LuckTurnDialogFragment.newInstance()
                            .show(getSupportFragmentManager(), "");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews2, so the destroyed activity stops receiving
        // the first-recharge and WeChat result events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page-view timing started in onResume, so each visible period is tracked once.
        TrackingHelper.onPageEnd("select_the_number_of_notes", "充值页面浏览", sourcePage,
                "recharge_page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a payment app. The luck count, configs,
        // payment result, first-charge status and wallet arrive later through the view callbacks.
        presenter.requestLuckCount(AuthSession.getCustomerId());
        presenter.requestRechargeConfig();
        presenter.requestPayResult(NumberFormatUtils.parseLongLenient(AuthSession.getCustomerId()));
        presenter.requestFirstCharge();
        presenter.queryWallet();
        TrackingHelper.onPageStart("select_the_number_of_notes", "充值页面浏览", "recharge_page");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_cashnew;
    }

    @Override
    public void showRechargeConfigs(List<RechargeConfigBean> rechargeConfigBeans) {
        // A null or empty list keeps the current list and selection. If several entries are marked
        // default the last one wins. If none is, the first entry is selected.
        if (rechargeConfigBeans != null && rechargeConfigBeans.size() > 0) {
            selectedConfig = rechargeConfigBeans.get(0);
            coinAdapter.setSelectedPosition(0);
            for (int i = 0; i < rechargeConfigBeans.size(); i++) {
                if (rechargeConfigBeans.get(i).isDefault()) {
                    selectedConfig = rechargeConfigBeans.get(i);
                    coinAdapter.setSelectedPosition(i);
                }
            }
            coinAdapter.setData(rechargeConfigBeans);
        }
    }

    @Subscriber(tag = "EVENT_FIRST_RECHARGE_DIALOG_CALL_RECHARGE_TO_PAY")
    public void payFromFirstRecharge(String amount) {
        fromFirstCharge = true;
        firstChargeAmount = amount;
        //先判断是哪个方式
        if (mZfbWay.isSelected()) {
            if (aliPaySwitch == 2) {
                startPayByChannel(8);
            } else {
                startPayByChannel(1);
            }
        } else if (mWxWay.isSelected()) {
            startWechatPay();
        } else if (mYlWay.isSelected()) {
            startPayByChannel(7);
        } else {
            ToastUtils.show("请先选择支付方式");
        }
    }

    @Subscriber(tag = "recharge_wechat_success")
    public void rechargeWepaySuccess(String status) {
        // Any status other than "-1" counts as success; it opens the success screen and finishes
        // this page.
        if (TextUtils.equals("-1", status)) {
            reportPayResult("微信支付", "支付失败");
        } else {
            reportPayResult("微信支付", "支付成功");
            Intent intent = new Intent(this, RechargeSuccessActivity.class);
            intent.putExtra("money", payAmountCents);
            intent.putExtra("LUCK_COUNT", luckCount);
            intent.putExtra("fromFirstCharge", fromFirstCharge);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showPayStatus(String msg) {
        // Dismisses the loading dialog first, then hands the message to a RechargePayRunnable
        // submitted to SerialExecutor.
        LoadingDialogs.dismissLoading();
        RechargePayRunnable rechargePayRunnable = new RechargePayRunnable(this, msg);
        SerialExecutor.getInstance().execute(rechargePayRunnable);
    }


    @Override
    public void initViews2() {
        // The two @Subscriber methods receive events only after this registration; onDestroy
        // undoes it.
        setStatusBarVisibility(View.GONE);
        EventBus.getDefault().register(this);
        presenter.attachView(this);

        // The UnionPay switch defaults to 0 (hidden) when unset, while Alipay and WeChat default
        // to 1 (shown). initListeners reads these values to pick the default way, so they must be
        // loaded before it runs.
        aliPaySwitch = SpHelper.getInt(this, "SP_ALI_PAY_SWITCH_CODE", 1);
        wxPaySwitch = SpHelper.getInt(this, "SP_WX_PAY_SWITCH_CODE", 1);
        unionPaySwitch = SpHelper.getInt(this, "SP_YL_PAY_SWITCH_CODE", 0);
        if (aliPaySwitch == 0) {//隐藏 支付宝支付
            mZfbWay.setVisibility(View.GONE);
        } else {
            mZfbWay.setVisibility(View.VISIBLE);
        }
        if (wxPaySwitch == 0) {//隐藏 微信支付
            mWxWay.setVisibility(View.GONE);
        } else {
            mWxWay.setVisibility(View.VISIBLE);
        }
        if (unionPaySwitch == 0) {//隐藏 银联支付
            mYlWay.setVisibility(View.GONE);
        } else {
            mYlWay.setVisibility(View.VISIBLE);
        }
        // Both extras are null when absent; initListeners treats a null type the same as an empty
        // one.
        intentAmount = getIntent().getStringExtra("amount");
        intentPayType = getIntent().getStringExtra("type");
        // Prompts for phone binding on entry as well; the pay button checks again and stops while
        // the phone is still unbound.
        if (!AuthSession.isPhoneBound()) {
            DialogUtils.showBindPhoneDialog(this);
        }
    }

    @Override
    public void initListeners() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DIN-Medium.otf");
        tv_rechargeamount.setTypeface(typeface);
        // Digits-only keyboard for the custom amount.
        et_money.setInputType(InputType.TYPE_CLASS_NUMBER);//设置输入框取值类型
        mGCoinList.setLayoutManager(new GridLayoutManager(this, 3));
        // A requested way is selected only if its switch is not 0. Otherwise, as with no request,
        // the first enabled way among Alipay, WeChat and UnionPay is chosen. If all three switches
        // are 0, nothing is selected and the pay button asks for a way.
        if (!TextUtils.isEmpty(intentPayType)) {
            //传入了支付方式且该方式可用时，直接选中
            if ("1".equals(intentPayType) && aliPaySwitch != 0) {//支付宝
                mZfbWay.setSelected(true);
            } else if ("2".equals(intentPayType) && wxPaySwitch != 0) {//微信
                mWxWay.setSelected(true);
            } else if ("3".equals(intentPayType) && unionPaySwitch != 0) {//银联
                mYlWay.setSelected(true);
            } else {
                //依次优先选中：支付宝，微信，银联
                if (aliPaySwitch != 0) {
                    mZfbWay.setSelected(true);
                } else if (wxPaySwitch != 0) {
                    mWxWay.setSelected(true);
                } else if (unionPaySwitch != 0) {
                    mYlWay.setSelected(true);
                }
            }
        } else {
            //默认优先选中支付宝
            if (aliPaySwitch != 0) {
                mZfbWay.setSelected(true);
            } else if (wxPaySwitch != 0) {
                mWxWay.setSelected(true);
            } else if (unionPaySwitch != 0) {
                mYlWay.setSelected(true);
            }
        }

        int spacing = DensityUtils.dp2px(this, 8.0F);
        int height = DensityUtils.dp2px(this, 3.0F);
        mGCoinList.addItemDecoration(new LeftBottomSpaceDecoration(spacing, height));
        // The adapter must exist before loadRechargeConfigs, which sets its selection and data.
        coinAdapter = new RecharCoinAdapter(this);
        mGCoinList.setAdapter(coinAdapter);
        loadRechargeConfigs();
        presenter.payByBalance();
        String isPublic = SpHelper.getString(this, "public_no", "0");
        String mContent = SpHelper.getString(this, "public_content", "");
        // The note line shows only when preference public_no is "1", with "说明：" prefixed to
        // public_content.
        if (TextUtils.equals(isPublic, "1")) {
            tv_gzh.setVisibility(View.VISIBLE);
            tv_gzh.setText("说明：" + mContent);
        } else {
            tv_gzh.setVisibility(View.GONE);
        }
        addKeyboardListener(this);
        /* 设置选择充值金额选中监听器 */
        coinAdapter.setOnItemClickListener(new RechargeConfigSelectListener(this));
        // Prefers the cached customer center's rechargeAmounts, else the current user's;
        // showCustomerCenter overwrites the text later when a bean arrives.
        if (AuthSession.getCustomerCenterBean() != null) {
            tv_rechargeamount.setText(AuthSession.getCustomerCenterBean().rechargeAmounts);
        } else {
            User user = AuthSession.getCurrentUser();
            if (user != null)
                tv_rechargeamount.setText(user.rechargeAmounts);
        }
        et_money.addTextChangedListener(new RechargeCashTextWatcher(this));
        // While the field has focus, ll_get_coin shows and the hint is cleared; losing focus hides
        // the row and restores the hint.
        et_money.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 此处为得到焦点时的处理内容
                ll_get_coin.setVisibility(View.VISIBLE);
                et_money.setHint("");
            } else {
                // 此处为失去焦点时的处理内容
                ll_get_coin.setVisibility(View.GONE);
                et_money.setHint("点击输入其他充值金额");
            }
        });

    }

    /**
     * 类型为 8 时调起支付
     */
    public void startAliPay(YlAlipayInfo aliPayInfo, String type) {
        // Only type "8" launches the SDK, and any other type is ignored. The request carries
        // appPayRequest serialized as JSON, and a PayResultCallback bound to this activity is
        // passed to the client before the request.
        if ("8".equals(type)) {
            com.chinaums.pppay.unify.e payClient = com.chinaums.pppay.unify.e.a(this);
            f req = new f();
            req.m = "02";
            req.l = GsonUtils.toJson(aliPayInfo.appPayRequest);

            //设置响应回调
            payClient.a(new PayResultCallback(this));
            payClient.a(req);
        }
    }

    @Override
    public void showAlipayInfo(YlAlipayInfo aliPayInfo, String payWay) {
        // Each order callback dismisses the loading dialog first, including the one opened by the
        // UnionPay button.
        LoadingDialogs.dismissLoading();
        startAliPay(aliPayInfo, payWay);
    }

    @Override
    public void showYsfInfo(YlYsfInfo ylYsfInfo, String type) {
        LoadingDialogs.dismissLoading();
        // The transaction number goes to UPPayAssistEx.startPay, and the outcome returns through
        // onActivityResult as pay_result.
        String tn = ylYsfInfo.appPayRequest.tn;
        UPPayAssistEx.startPay(this, null, null, tn, "00");
    }

    @Override
    public void showWechatPayInfo(PayWxInfo payWxInfo) {
        LoadingDialogs.dismissLoading();
        // Stops with a toast when WeChat is not installed, so no pay call is made.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            com.quatatec.plus.statistic.util5.ToastUtils.showToast("蓝鲸提示:您未安装微信");
            return;
        }
        // The app id is stored under wx_appid before WxPayHelper starts the payment.
        PreferenceHelper.putString("wx_appid", payWxInfo.appId);
        WxPayHelper.getInstance(this).pay(payWxInfo);
    }

    @Override
    public void showCustomerCenter(CustomerCenterBean bean) {
        if (bean != null) {
            tv_rechargeamount.setText(bean.rechargeAmounts);
        }
    }

    @Override
    public void showUnionPayRule(TongLianRule tongLianRule) {
        // A null rule, or any isShow other than "1", turns the higher WeChat limit off.
        if (tongLianRule != null && TextUtils.equals("1", tongLianRule.isShow)) {
            tongLianEnabled = true;
        } else {
            tongLianEnabled = false;
        }
    }

    @Override
    public void showFirstCharge(DisplayFirstCharge bean) {
        if (bean != null) {
            // Status "1" and "0" set the banner images, and any other status hides the banner. A
            // null bean also hides it and leaves firstChargeStatus unchanged.
            firstChargeStatus = bean.getStatus();
            if (TextUtils.equals(bean.getStatus(), "1")) {
                ivFirstRechargeBanner.setImageResource(R.mipmap.img_first_recharge_banner);
            } else if (TextUtils.equals(bean.getStatus(), "0")) {
                ivFirstRechargeBanner.setImageResource(R.mipmap.img_old_user_recharge_banner);
            } else {
                ivFirstRechargeBanner.setVisibility(View.GONE);
            }
        } else {
            ivFirstRechargeBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFirstChargeBonus(FirstChargeBonus bean) {
        FirstRechargeFragmentDialog.newInstance(2, 1, bean)
                .show(getSupportFragmentManager(), "first_recharge");
    }

    @Override
    public void showLuckCount(ChargeLuckCount bean) {
        // Keeps the previous luckCount when bean is null, then requests an order for the selected
        // way with rmbAmountText. Alipay uses channel 8 or 1 according to aliPaySwitch, UnionPay
        // uses 7, and anything else, including no selection, uses WeChat channel 2.
        if (bean != null) {
            luckCount = bean.getCount();
        }
        if (mZfbWay.isSelected()) {
            if (aliPaySwitch == 2) {
                presenter.payByAlipay(AuthSession.getCustomerId(), rmbAmountText, "8");
            } else {
                presenter.payByUnionPay(AuthSession.getCustomerId(), rmbAmountText, "1");

            }
        } else if (mYlWay.isSelected()) {
            presenter.payByYsf(AuthSession.getCustomerId(), rmbAmountText, "7");
        } else {
            presenter.payByWechat(AuthSession.getCustomerId(), rmbAmountText, "2");
        }
    }

    /**
     * Adds a listener that runs on every global layout pass of the decor view;
     * KeyboardLayoutListener receives this activity and that view.
     */
    public void addKeyboardListener(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, decorView));
    }

    /**
     * isKeFu is true for the 50000-yuan contact case and false for the 3000-yuan WeChat case, and
     * only the right button's listener receives it; the left button's listener gets just the
     * dialog.
     */
    private void showChangeDialog(boolean isKeFu, String firstDesc, String secondDesc, String thirdDesc, String leftBtnDesc, String rightBtnDesc) {
        final BaseCenterDialog dialog = new BaseCenterDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_recharge_change, null);
        TextView fristTipTv = view.findViewById(R.id.first_desc_tv);
        TextViewUtils.enableLinks(fristTipTv);
        TextView secondTipTv = view.findViewById(R.id.second_desc_tv);
        TextView thirdTipTv = view.findViewById(R.id.third_desc_tv);
        TextView leftBtnTv = view.findViewById(R.id.left_btn_tv);
        TextView rightBtnTv = view.findViewById(R.id.right_btn_tv);
        fristTipTv.setText(firstDesc);
        secondTipTv.setText(secondDesc);
        thirdTipTv.setText(thirdDesc);
        leftBtnTv.setText(leftBtnDesc);
        rightBtnTv.setText(rightBtnDesc);
        leftBtnTv.setOnClickListener(new RechargeCashDialogClickListener(this, dialog));
        rightBtnTv.setOnClickListener(new RechargeCashChoiceClickListener(this, isKeFu, dialog));
        dialog.setContentView(view);
        dialog.show();
        // The cancel options are set after show, so back or an outside touch can dismiss the
        // dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

}
