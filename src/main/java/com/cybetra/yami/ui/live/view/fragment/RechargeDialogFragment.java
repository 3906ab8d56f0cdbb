/*
 * Shows a bottom-sheet recharge dialog where the user picks a coin tier or types a whole-yuan
 * amount, chooses one of three payment ways, and starts an order through AccountPresenter. Stored
 * preferences decide which ways are visible. The presenter's view callbacks return configs,
 * balances and pay parameters. Results come back through event-bus subscribers, a UnionPay result
 * intent, or an Alipay PayTask run off the main thread. moneyAmount, selectedConfig and
 * paidSuccess are shared between starting a payment and its result handlers, and paidSuccess is
 * reported to the RechargeCallback when the dialog is dismissed.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.unionpay.UPPayAssistEx;
import org.jetbrains.annotations.NotNull;
import com.quatatec.plus.statistic.callback.RechargeCallback;
import com.quatatec.plus.statistic.contract3.RechargeContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.presenter4.AccountPresenter;
import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseBottomWithKeyBoardDialog;
import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.PreferenceHelper;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.home.bean.TongLianRule;
import com.cybetra.yami.ui.home.widget.LeftBottomSpaceDecoration;
import com.cybetra.yami.ui.user.activity.RechargeSuccessActivity;
import com.cybetra.yami.ui.user.adapter.RecharCoinAdapter;
import com.cybetra.yami.ui.user.bean.ChargeLuckCount;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.cybetra.yami.ui.user.bean.PayWxInfo;
import com.cybetra.yami.ui.user.bean.RechargeConfigBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.YlAlipayInfo;
import com.cybetra.yami.ui.user.bean.YlYsfInfo;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.WxPayHelper;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class RechargeDialogFragment extends BaseDialogFragment<AccountPresenter> implements RechargeContract.RechargeView {
    private static final int DEFAULT_PAY_TYPE = 1;
    /**
     * Cap in yuan for one recharge. startPaymentByType always applies it, and startWechatPay
     * applies it when tongLianEnabled is set. Above it, the contact-support dialog opens instead
     * of an order.
     */
    private static final int MAX_SINGLE_AMOUNT = 50000;
    /**
     * Cap in yuan for WeChat payments while tongLianEnabled is false. Above it, the dialog
     * suggests paying with Alipay instead.
     */
    private static final int MAX_WECHAT_AMOUNT = 3000;

    @BindView(R.id.ll_get_coin)
    LinearLayout ll_get_coin;
    @BindView(R.id.wx_way)
    ConstraintLayout mWxWay;
    @BindView(R.id.zfb_way)
    ConstraintLayout mZfbWay;
    @BindView(R.id.yl_pay)
    ConstraintLayout mYlWay;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_rechargeamount)
    TextView mTvRemainYf;
    @BindView(R.id.recharge_btn)
    TextView rechargeBtn;
    @BindView(R.id.obtain_yf_tv)
    TextView mObtainYfTv;
    @BindView(R.id.gcoin_gridview)
    RecyclerView mGCoinList;
    private RechargeCallback payCallback;

    /**
     * 0 hides the Alipay way, 2 routes it to pay type 8, and any other value routes it to
     * DEFAULT_PAY_TYPE.
     */
    int aliPaySwitch = 1;
    private int wxPaySwitch = 1;
    private int ylPaySwitch = 1;
    RecharCoinAdapter coinAdapter;
    int payTypeFlag = 0;
    /**
     * Coin count handed to RechargeSuccessActivity as "money": either the selected tier's amount
     * or the typed yuan times 100.
     */
    String moneyAmount = "";
    private String rmbAmountText = "";
    /**
     * Tier used when the amount box is empty. It is set by initRechargeConfigs and replaced by
     * showRechargeConfigs.
     */
    RechargeConfigBean selectedConfig;
    String sourcePage = "";
    /**
     * Set only by the two success handlers and reported through payCallback in onDismiss.
     */
    boolean paidSuccess = false;

    /**
     * Bound to the main looper, so Alipay results sent from PayRunnable's worker thread are
     * handled on the UI thread.
     */
    private Handler mHandler = new RechargePayHandler(this, Looper.getMainLooper());
    /**
     * Set by showUnionPayRule. When true, it raises the WeChat cap from MAX_WECHAT_AMOUNT to
     * MAX_SINGLE_AMOUNT.
     */
    private boolean tongLianEnabled;

    /**
     * 根据支付类型开始支付
     * @param payType 支付类型
     */
    final void startPaymentByType(int payType) {
        // An empty box means a grid tier is being paid: its yuan amount goes to the presenter and
        // its coin amount to moneyAmount. Type 8 calls payByAlipay, type 1 calls payByUnionPay,
        // and any other value (7 from the UnionPay way) calls payByYsf.
        if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
            moneyAmount = selectedConfig.getAmount() + "";
            rmbAmountText = selectedConfig.getRmbAmount() + "";
            if (payType == 8) {
                presenter.payByAlipay(AuthSession.getCustomerId(), "" + rmbAmountText, "8");
            } else if (payType == 1) {
                presenter.payByUnionPay(AuthSession.getCustomerId(), "" + rmbAmountText, "1");
            } else {
                presenter.payByYsf(AuthSession.getCustomerId(), "" + rmbAmountText, "7");
            }
        } else {
            String inputAmount = mEtMoney.getText().toString();
            // Only whole yuan are accepted; a decimal point stops here with a toast and no order.
            if (inputAmount.contains(".")) {
                ToastUtils.show("请输入正确金额");
                return;
            }

            int money = NumberFormatUtils.parseIntSafe(inputAmount);
            // Example: typing 60000 exceeds 50000, so the support dialog opens and no presenter
            // call is made.
            if (money > MAX_SINGLE_AMOUNT) {
                showRechargeChangeDialog(true, "暂时不支持单笔超过50000元的充值服务，请联系客服充值",
                        "大额充值步骤：\n1.联系客服获取星舟直充转账信息\n2.转账后与客服沟通，确认转账信息\n3.官方确认到账后，我们将为你的账户增加等值音符",
                        "客服电话：" + SpHelper.getString(context, "SP_KEFU_MOBILE", ""),
                        "调整充值金额", "联系客服");
            } else {
                rmbAmountText = money + "";
                if (payType == 8) {
                    presenter.payByAlipay(AuthSession.getCustomerId(), rmbAmountText, "8");
                } else if (payType == 1) {
                    presenter.payByUnionPay(AuthSession.getCustomerId(), "" + rmbAmountText, "1");
                } else {
                    presenter.payByYsf(AuthSession.getCustomerId(), "" + rmbAmountText, "7");
                }
            }
            // Runs after the presenter call, whether or not the amount was over the cap. Example:
            // "30" gives 30.0 * 100 = 3000.0, which BigInteger truncation turns into "3000". A
            // parse failure leaves moneyAmount unchanged.
            try {
                BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(mEtMoney.getText().toString()) * 100 + "");
                moneyAmount = bigDecimal.toBigInteger().toString();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 微信支付
     * @param amount 金额
     */
    private void startWechatPay(int amount) {
        // Example: 5000 yuan with tongLianEnabled goes to payByWechat with type "2". With it
        // false, 5000 > 3000 opens the dialog whose right button carries useUnionPay false.
        if (tongLianEnabled) {
            if (amount > MAX_SINGLE_AMOUNT) {
                showRechargeChangeDialog(true, "暂时不支持单笔超过50000元的充值服务，请联系客服充值",
                        "大额充值步骤：\n1.联系客服获取星舟直充转账信息\n2.转账后与客服沟通，确认转账信息\n3.官方确认到账后，我们将为你的账户增加等值音符",
                        "客服电话：" + SpHelper.getString(context, "SP_KEFU_MOBILE", ""),
                        "调整充值金额", "联系客服");
            } else {
                rmbAmountText = amount + "";
                presenter.payByWechat(AuthSession.getCustomerId(), rmbAmountText, "2");
            }
        } else {
            if (amount > MAX_WECHAT_AMOUNT) {
                showRechargeChangeDialog(false, "暂时不支持单笔超过3000元的微信充值服务，请使用支付宝支付",
                        "支付宝充值说明：\n1.请选择付款方式：账户余额\n2.请确保你的支付宝账户余额大于：3000元",
                        "支付宝余额充值步骤：财富-账户余额-充值",
                        "调整充值金额", "使用支付宝支付");
            } else {
                rmbAmountText = amount + "";
                presenter.payByWechat(AuthSession.getCustomerId(), rmbAmountText, "2");
            }
        }
    }

    /**
     * 从输入框或选中的配置获取金额并发起微信支付
     */
    private void startPayFromInput() {
        // Uses the same amount rules as startPaymentByType. A tier's moneyAmount is set before
        // startWechatPay, a typed amount's after it, and both paths pass yuan to startWechatPay.
        if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
            moneyAmount = selectedConfig.getAmount() + "";
            startWechatPay(selectedConfig.getRmbAmount());
        } else {
            String inputAmount = mEtMoney.getText().toString();
            if (inputAmount.contains(".")) {
                ToastUtils.show("请输入正确金额");
                return;
            }
            int amount = NumberFormatUtils.parseIntSafe(inputAmount);
            startWechatPay(amount);
            try {
                BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(mEtMoney.getText().toString()) * 100 + "");
                moneyAmount = bigDecimal.toBigInteger().toString();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 显示金额输入对话框
     */
    private void showAmountInputDialog() {
        // Opens a separate keyboard bottom sheet with its own amount field, because mEtMoney in
        // the main sheet is not focusable. RechargeAmountWatcher and RechargeAmountConfirmListener
        // receive this fragment together with that sheet's views.
        BaseBottomWithKeyBoardDialog bottomDialog = new BaseBottomWithKeyBoardDialog(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recharge_input_layout, null);
        LinearLayout getCoinLayout = contentView.findViewById(R.id.ll_get_coin);
        TextView obtainCoinTv = contentView.findViewById(R.id.obtain_yf_tv);
        TextView cancelBtn = contentView.findViewById(com.huancai.shuangyu.R.id.tv_cancel);
        TextView confirmBtn = contentView.findViewById(R.id.tv_confirm);
        EditText amountInput = contentView.findViewById(R.id.et_money);
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        cancelBtn.setOnClickListener(new RechargeDismissListener(this, bottomDialog));
        confirmBtn.setOnClickListener(new RechargeAmountConfirmListener(this, amountInput, bottomDialog));
        // While the field has focus, the coin preview row shows and the hint clears. On losing
        // focus, the row hides and the hint returns.
        amountInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                getCoinLayout.setVisibility(View.VISIBLE);
                amountInput.setHint("");
            } else {
                getCoinLayout.setVisibility(View.GONE);
                amountInput.setHint("请输入其它金额");
            }
        });
        amountInput.addTextChangedListener(new RechargeAmountWatcher(this, amountInput, obtainCoinTv, confirmBtn));

        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
    }

    public static RechargeDialogFragment newInstance(String sourcePage) {
        // initListeners reads the page name back into sourcePage. The value "matching_page" makes
        // the dialog select WeChat and press recharge on its own.
        Bundle args = new Bundle();
        args.putString("source_page", sourcePage);

        RechargeDialogFragment rechargeDialogFragment = new RechargeDialogFragment();
        rechargeDialogFragment.setArguments(args);

        return rechargeDialogFragment;
    }

    /**
     * As newInstance(sourcePage), with the action on that page that asked for the recharge
     * (e.g. "transmit", "receive") kept in the arguments as source_action.
     */
    public static RechargeDialogFragment newInstance(String sourcePage, String sourceAction) {
        RechargeDialogFragment rechargeDialogFragment = newInstance(sourcePage);
        rechargeDialogFragment.getArguments().putString("source_action", sourceAction);
        return rechargeDialogFragment;
    }

    /**
     * 点击埋点
     */
    final void trackRechargeClick(String payType) {
        // content_amount comes from selectedConfig, not from a typed amount. account_type is the
        // label the caller passes for the payment way.
        TrackingHelper.trackClickEventWithMap("recharge_button_click", "充值按钮点击", sourcePage, "party_room_recharge_page", NSMap.create().put("content_amount", "" + selectedConfig.getRmbAmount())
                .put("account_type", payType).get());
    }

    /**
     * 初始化充值配置
     */
    private void initRechargeConfigs() {
        // Local tiers shown before server data arrives, each coin amount being 100 times its yuan
        // amount (30 yuan gives 3000). Needs coinAdapter from initView; without it,
        // setSelectedPosition throws NullPointerException.
        List<RechargeConfigBean> configList = new ArrayList<>();
        
        RechargeConfigBean config1 = new RechargeConfigBean();
        config1.setAmount(600L);
        config1.setRmbAmount(6);
        configList.add(config1);
        
        RechargeConfigBean config2 = new RechargeConfigBean();
        config2.setAmount(3000L);
        config2.setRmbAmount(30);
        config2.setDefault(true);
        configList.add(config2);
        
        RechargeConfigBean config3 = new RechargeConfigBean();
        config3.setAmount(9800L);
        config3.setRmbAmount(98);
        configList.add(config3);
        
        RechargeConfigBean config4 = new RechargeConfigBean();
        config4.setAmount(29800L);
        config4.setRmbAmount(298);
        config4.setLabel("2次抽奖");
        configList.add(config4);
        
        RechargeConfigBean config5 = new RechargeConfigBean();
        config5.setAmount(50000L);
        config5.setRmbAmount(500);
        config5.setLabel("5次抽奖");
        configList.add(config5);
        
        RechargeConfigBean config6 = new RechargeConfigBean();
        config6.setAmount(100000L);
        config6.setRmbAmount(1000);
        config6.setLabel("10次抽奖");
        configList.add(config6);

        // Index 1 is config2, the tier flagged default, so the grid highlight and selectedConfig
        // agree.
        selectedConfig = config2;
        coinAdapter.setSelectedPosition(1);
        coinAdapter.setData(configList);
    }

    @Override
    protected void initData() {
        // Attaches the view before any presenter request. A switch value of 0 hides its way and
        // any other value shows it. The UnionPay preference defaults to 0 (hidden), while Alipay
        // and WeChat default to 1.
        presenter.attachView(this);
        aliPaySwitch = SpHelper.getInt(context, "SP_ALI_PAY_SWITCH_CODE", 1);
        wxPaySwitch = SpHelper.getInt(context, "SP_WX_PAY_SWITCH_CODE", 1);
        ylPaySwitch = SpHelper.getInt(context, "SP_YL_PAY_SWITCH_CODE", 0);
        if (aliPaySwitch == 0) {
            mZfbWay.setVisibility(View.GONE);
        } else {
            mZfbWay.setVisibility(View.VISIBLE);
        }
        if (wxPaySwitch == 0) {
            mWxWay.setVisibility(View.GONE);
        } else {
            mWxWay.setVisibility(View.VISIBLE);
        }

        if (ylPaySwitch == 0) {
            mYlWay.setVisibility(View.GONE);
        } else {
            mYlWay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        // Tiers are installed before the page is read. For matching_page the WeChat way is
        // selected, so the automatic recharge press in showRechargeConfigs takes the WeChat path.
        initRechargeConfigs();
        if (getArguments() != null) {
            sourcePage = getArguments().getString("source_page", "");
        }
        if (TextUtils.equals(sourcePage, "matching_page")) {
            mWxWay.performClick();
        }
        // Both requests go out on every setup, and their replies arrive through the view methods
        // below.
        presenter.payByBalance();
        presenter.requestPayResult(NumberFormatUtils.parseLongLenient(AuthSession.getCustomerId()));
    }

    @OnClick({R.id.zfb_way, R.id.wx_way, R.id.yl_pay, R.id.recharge_btn, R.id.et_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_btn:
                // A bound phone is required before any payment way is tried.
                if (!AuthSession.isPhoneBound()) {
                    DialogUtils.showBindPhoneDialog(context);
                    return;
                }
                // Rapid repeat taps are dropped, so one tap starts at most one order.
                if (!CommonUtils.isQuickTap()) {
                    if (mZfbWay.isSelected()) {
                        if (!DeviceUtils.isAlipayInstalled(context)) {
                            Toast.makeText(context, "请先安装支付宝", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Switch value 2 routes Alipay to type 8 (payByAlipay, answered in
                        // showAlipayInfo). Any other non-zero value uses DEFAULT_PAY_TYPE 1, which
                        // calls payByUnionPay.
                        if (aliPaySwitch == 2) {
                            startPaymentByType(8);
                        } else {
                            startPaymentByType(DEFAULT_PAY_TYPE);
                        }
                    } else if (mWxWay.isSelected()) {
                        startPayFromInput();
                    } else if (mYlWay.isSelected()) {
                        startPaymentByType(7);
                    } else {
                        ToastUtils.show("请先选择支付方式");
                    }
                }
                break;
            case R.id.zfb_way:
                // The three ways act as a radio group: each branch selects one and clears the
                // other two.
                mZfbWay.setSelected(true);
                mWxWay.setSelected(false);
                mYlWay.setSelected(false);
                break;
            case R.id.yl_pay:
                mZfbWay.setSelected(false);
                mWxWay.setSelected(false);
                mYlWay.setSelected(true);
                break;
            case R.id.wx_way:
                mZfbWay.setSelected(false);
                mWxWay.setSelected(true);
                mYlWay.setSelected(false);
                break;
            case R.id.et_money:
                showAmountInputDialog();
                break;
        }
    }

    @Subscriber(tag = "recharge_wechat_success")
    public void rechargeWepaySuccess(String text) {
        // Events can arrive after the fragment has detached, and startActivity on a detached
        // fragment would throw.
        if (!isAdded()) {
            return;
        }
        // "-1" is the only value treated as not paid. Any other text opens the success screen with
        // moneyAmount, records the WeChat click, marks paidSuccess and dismisses.
        if (!TextUtils.equals("-1", text)) {
            Intent intent = new Intent(context, RechargeSuccessActivity.class);
            intent.putExtra("money", moneyAmount);
            startActivity(intent);
            trackRechargeClick("微信");
            paidSuccess = true;
            dismissAllowingStateLoss();
        }
    }

    @Subscriber(tag = "RECHARGE_YINLIAN_SUCCESS")
    public void rechargeYinlianSuccess(Object intent) {
        // The poster must send an Intent or null; any other type throws ClassCastException here.
        handleYinlianResult((Intent) intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the custom theme applies to
        // it.
        setStyle(STYLE_NORMAL, R.style.recharge_dialog_style);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued Alipay result messages so none runs against a destroyed view.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports paidSuccess whether the dialog closed after a payment or was closed by the user.
        if (payCallback != null) {
            payCallback.onDialogDismiss(paidSuccess);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pins the dialog to the bottom at full width. SOFT_INPUT_ADJUST_NOTHING keeps the sheet
        // from moving when a keyboard opens.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.ActionSheetStyle);
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void showRechargeConfigs(List<RechargeConfigBean> list) {
        // A null or empty list keeps the current grid. The last item flagged default wins; with
        // none flagged, the first item is selected.
        if (list != null && list.size() > 0) {
            selectedConfig = list.get(0);
            coinAdapter.setSelectedPosition(0);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isDefault()) {
                    selectedConfig = list.get(i);
                    coinAdapter.setSelectedPosition(i);
                }
            }
            coinAdapter.setData(list);
        }
        // Runs even when the list is null or empty, so a matching_page dialog presses recharge on
        // every config reply. The null check covers a view that is gone.
        if (TextUtils.equals(sourcePage, "matching_page")) {
            if (rechargeBtn != null) {
                rechargeBtn.performClick();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_dialog_layout;
    }

    @Override
    protected void initView(View container) {
        // The font is loaded from assets each time the view is built and applied to the balance
        // and the coin preview.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Medium.otf");
        mTvRemainYf.setTypeface(typeface);
        mObtainYfTv.setTypeface(typeface);
        mEtMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Keeps a keyboard from opening in the sheet; onClick opens the input sheet for this view
        // instead.
        mEtMoney.setFocusable(false);
        mGCoinList.setLayoutManager(new GridLayoutManager(context, 3));

        // Preselects the first visible way, in the order Alipay, WeChat, UnionPay. The switch
        // fields keep their field defaults of 1 until initData has set them.
        if (aliPaySwitch != 0) {
            mZfbWay.setSelected(true);
        } else if (wxPaySwitch != 0) {
            mWxWay.setSelected(true);
        } else if (ylPaySwitch != 0) {
            mYlWay.setSelected(true);
        }
        int px6 = DensityUtils.dp2px(context, 6f);
        int px3 = DensityUtils.dp2px(context, 3f);
        mGCoinList.addItemDecoration(new LeftBottomSpaceDecoration(px6, px3));
        coinAdapter = new RecharCoinAdapter(context);
        mGCoinList.setAdapter(coinAdapter);
        coinAdapter.setOnItemClickListener(new RechargeItemListener(this));

        // The balance comes from the cached customer-center data, or else from the current user.
        // The string is parsed as a double and truncated, so "12.9" shows 12; a non-numeric value
        // throws NumberFormatException.
        if (AuthSession.getCustomerCenterBean() != null) {
            int rechargeNums = 0;
            if (!TextUtils.isEmpty(AuthSession.getCustomerCenterBean().rechargeAmounts)) {
                double num2 = Double.parseDouble(AuthSession.getCustomerCenterBean().rechargeAmounts);
                rechargeNums = (int) num2;
            }
            mTvRemainYf.setText("" + rechargeNums);
        } else {
            User user = AuthSession.getCurrentUser();
            if (user != null) {
                int rechargeNums = 0;
                if (!TextUtils.isEmpty(user.rechargeAmounts)) {
                    double num2 = Double.parseDouble(user.rechargeAmounts);
                    rechargeNums = (int) num2;
                }
                mTvRemainYf.setText("" + rechargeNums);
            }
        }
    }

    @Override
    public void showAlipayInfo(YlAlipayInfo alipayInfo, String payType) {
        // Only pay type "8" leads to an order; see payWithChinaUms.
        payWithChinaUms(alipayInfo, payType);
    }

    @Override
    public void showYsfInfo(YlYsfInfo info, String payType) {
        // Passes only the transaction number tn from the reply, with mode "00" and null for the
        // two other arguments.
        UPPayAssistEx.startPay(context, null, null, info.appPayRequest.tn, "00");
    }

    @Override
    public void showWechatPayInfo(PayWxInfo payWxInfo) {
        // Pays only when the WeChat app is installed, storing the appId under "wx_appid" before
        // handing the reply to WxPayHelper. Otherwise a toast is shown.
        if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            PreferenceHelper.putString("wx_appid", payWxInfo.appId);
            WxPayHelper.getInstance(context).pay(payWxInfo);
        } else {
            com.quatatec.plus.statistic.util5.ToastUtils.showToast("星舟提示:您未安装微信");
        }
    }

    @Override
    public void showCustomerCenter(CustomerCenterBean data) {
        // A null reply changes nothing. Otherwise the reply is cached in AuthSession, copied onto
        // the user, and the truncated balance is shown.
        if (data != null) {
            int rechargeNums = 0;
            if (!TextUtils.isEmpty(data.rechargeAmounts)) {
                double num2 = Double.parseDouble(data.rechargeAmounts);
                rechargeNums = (int) num2;
            }
            AuthSession.setCustomerCenterBean(data);
            AuthSession.updateUserFromCustomer(data);
            mTvRemainYf.setText("" + rechargeNums);
        }
    }

    @Override
    public void showUnionPayRule(TongLianRule data) {
        // Only isShow "1" enables it. A null rule or any other value disables it, so the next
        // WeChat payment uses the 3000 cap.
        if (data != null && TextUtils.equals("1", data.isShow)) {
            tongLianEnabled = true;
        } else {
            tongLianEnabled = false;
        }
    }

    /**
     * useUnionPay goes to RechargeServiceClickListener for the right button. The left button only
     * closes the dialog, leaving the amount for the user to change.
     */
    private void showRechargeChangeDialog(boolean useUnionPay, String title, String description, String stepDesc, String modifyBtn, String payBtn) {
        BaseCenterDialog dialog = new BaseCenterDialog(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recharge_change, null);
        TextView descTitle = (TextView) contentView.findViewById(R.id.first_desc_tv);
        TextViewUtils.applyTitleStyle(descTitle);
        TextView descContent = (TextView) contentView.findViewById(R.id.second_desc_tv);
        TextView stepContent = (TextView) contentView.findViewById(R.id.third_desc_tv);
        TextView leftBtn = (TextView) contentView.findViewById(R.id.left_btn_tv);
        TextView rightBtn = (TextView) contentView.findViewById(R.id.right_btn_tv);

        descTitle.setText(title);
        descContent.setText(description);
        stepContent.setText(stepDesc);
        leftBtn.setText(modifyBtn);
        rightBtn.setText(payBtn);

        leftBtn.setOnClickListener(v -> dialog.dismiss());
        rightBtn.setOnClickListener(new RechargeServiceClickListener(this, useUnionPay, dialog));

        dialog.setContentView(contentView);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void showLuckCount(ChargeLuckCount data) {

    }

    @Override
    public void showFirstCharge(DisplayFirstCharge data) {

    }

    @Override
    public void showFirstChargeBonus(FirstChargeBonus firstChargeBonus) {

    }

    @Override
    public void showRechargeMessage(String value) {

    }

    @Override
    public void showPayStatus(String payParams) {
        // PayTask.payV2 blocks until the user finishes paying, so it runs on SerialExecutor rather
        // than on the main thread.
        Runnable payRunnable = new RechargeDialogFragment.PayRunnable(RechargeDialogFragment.this, payParams);
        SerialExecutor.getInstance().execute(payRunnable);
    }

    private static class PayRunnable implements Runnable {
        /**
         * Held weakly, so a pending payment does not keep a closed fragment in memory.
         */
        private WeakReference<RechargeDialogFragment> fragmentRef;
        private String payParam;

        public PayRunnable(RechargeDialogFragment fragment, String payParam) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.payParam = payParam;
        }

        @Override
        public void run() {
            try {
                if (null != fragmentRef && fragmentRef.get() != null) {
                    RechargeDialogFragment rechargeFragment = fragmentRef.get();
                    if (null != rechargeFragment) {
                        Activity activity = rechargeFragment.getActivity();
                        // PayTask is built on a live Activity; a finishing or destroyed one skips
                        // the payment and sends no message.
                        if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> result = alipay.payV2(payParam, true);

                            // A message with what 1 carries the result map to mHandler, so
                            // handling happens on the main thread.
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            fragmentRef.get().mHandler.sendMessage(msg);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception during the payment is printed, and no result message is sent.
                e.printStackTrace();
            }
        }
    }

    public void payWithChinaUms(YlAlipayInfo info, String payType) {
        // Acts only for pay type "8". The reply's request is serialized to JSON with GsonUtils,
        // and RechargePayCallback is passed in before the order object.
        if ("8".equals(payType)) {
            com.chinaums.pppay.unify.e alipay = com.chinaums.pppay.unify.e.a(context);
            com.chinaums.pppay.unify.f alipayOrder = new com.chinaums.pppay.unify.f();
            alipayOrder.m = "02";
            alipayOrder.l = GsonUtils.toJson(info.appPayRequest);
            alipay.a(new RechargePayCallback(this));
            alipay.a(alipayOrder);
        }
    }

    public void handleYinlianResult(Intent data) {
        // Nothing happens for a null intent or a detached fragment.
        if (data == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        String str = "";
        if (data.getExtras() != null) {
            String result = data.getExtras().getString("pay_result");
            if (!TextUtils.isEmpty(result)) {
                // Matching ignores case. Only "success" opens the success screen, records the
                // UnionPay click, marks paidSuccess and dismisses; "fail" and "cancel" only set
                // the toast text.
                if ("success".equalsIgnoreCase(result)) {
                    Intent intent = new Intent(context, RechargeSuccessActivity.class);
                    intent.putExtra("money", moneyAmount);
                    startActivity(intent);
                    trackRechargeClick("银联");
                    paidSuccess = true;
                    dismissAllowingStateLoss();
                    str = "银联支付成功";
                } else if ("fail".equalsIgnoreCase(result)) {
                    str = "银联支付失败！";
                } else if ("cancel".equalsIgnoreCase(result)) {
                    str = "用户取消了银联支付";
                }
                ToastUtils.show(str);
            }
        }
    }

    /**
     * 设置支付回调
     */
    public void setPayCallback(RechargeCallback callback) {
        // Only one callback is kept; a later call replaces the earlier one, and onDismiss reads
        // whichever is set.
        this.payCallback = callback;
    }
}
