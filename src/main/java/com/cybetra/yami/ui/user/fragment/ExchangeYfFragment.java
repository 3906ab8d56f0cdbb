/*
 * Lets the user turn a decibel or hertz balance into notes, with the choice between them made by
 * useType. start launches the host activity with "use" and "to" extras, and initPresenter reads
 * those keys from the fragment arguments to set labels and images. initListeners builds a
 * two-column grid of six fixed amounts with the first one selected, and wires up the typed amount
 * field, the keyboard layout observer and the confirm button. onResume asks for the balance, and
 * showTransferBalance stores it in balance and shows it. The confirm dialog checks the chosen
 * amount against that stored limit before submitTransfer, and showTransferTip asks for the balance
 * again after a transfer succeeds.
 */
package com.cybetra.yami.ui.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.plus.statistic.contract3.BalanceTransferContract;
import com.quatatec.plus.statistic.presenter4.WithdrawPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.home.widget.LeftBottomSpaceDecoration;
import com.cybetra.yami.ui.user.activity.ExchangeYfActivity;
import com.cybetra.yami.ui.user.adapter.MusicCoinAdapter;
import com.cybetra.yami.ui.user.bean.ChargeConfigItem;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ExchangeYfFragment extends BaseFragment<WithdrawPresenter> implements BalanceTransferContract.BalanceTransferView {

    /**
     * Opens ExchangeYfActivity, which holds this fragment, with the two types under "use" and "to".
     */
    public static void start(Context context, int useType, int toType) {
        // These extra keys match the argument keys that initPresenter reads.
        Intent intent = new Intent(context, ExchangeYfActivity.class);
        intent.putExtra("use", useType);
        intent.putExtra("to", toType);
        context.startActivity(intent);
    }

    @BindView(R.id.gcoin_gridview)
    RecyclerView mGCoinList;
    @BindView(R.id.iv_yf)
    ImageView iv_yf;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.line_content)
    LinearLayout line_content;
    @BindView(R.id.tv_rechargeamount)
    AppCompatTextView tv_rechargeamount;
    @BindView(R.id.tv_totalm)
    TextView tv_totalm;
    @BindView(R.id.tvexs)
    TextView tvexs;
    @BindView(R.id.tv_withdrawhb1)
    TextView tv_withdrawhb1;
    @BindView(R.id.tv_withdrawfbnum)
    AppCompatTextView tv_withdrawfbnum;
    @BindView(R.id.recharge_btn)
    TextView recharge_btn;
    @BindView(R.id.tips_balan_tv)
    TextView tips_balan_tv;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.constras)
    RelativeLayout constras;
    @BindView(R.id.tv_tip_title)
    TextView mTvTipTitle;
    @BindView(R.id.tv_tip_content)
    TextView mTvTipContent;
    MusicCoinAdapter adapter;
    int useType;
    int toType;
    /**
     * Set to the first amount in initListeners; its price is used when et_money is empty.
     */
    ChargeConfigItem selectedItem;
    private List<ChargeConfigItem> chargeItems;
    /**
     * Each value becomes both price and priceVb of one grid item, and every value is a multiple of
     * 100, the same rule typed amounts must meet.
     */
    String[] amountOptions = {"100", "500", "1000", "5000", "10000", "50000"};
    int selectedIndex = 0;
    boolean isFirstLoad;
    /**
     * useType is compared with TYPE_TWO and TYPE_FOUR, and toType with TYPE_ONE.
     */
    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;
    public final static int TYPE_THREE = 3;
    public final static int TYPE_FOUR = 4;


    /**
     * The last balance from showTransferBalance; while it is null the confirm dialog uses a limit
     * of 0.
     */
    MyBalanceBean balance;

    public void showInsufficientDialog() {
        // Only TYPE_TWO is called 分贝; every other useType is called 赫兹.
        String typeLabel = useType == 2 ? "分贝" : "赫兹";
        String msg = "你的" + typeLabel + "不足,请确认兑换额度～";
        PromptDialog.builder(context)
                .cancelable(true)
                .content(msg, R.color.color_262626, R.dimen.dimen_15sp)
                .contentMargin(R.dimen.dimen_12dp, R.dimen.dimen_27dp, R.dimen.dimen_12dp, R.dimen.dimen_27dp)
                .contentGravity(Gravity.CENTER)
                .negativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .negativeButton("知道了", (dialog, which) -> {
                    dialog.dismiss();
                }).build()
                .showDialog();
    }

    @Override
    public void showTransferTip(String message) {
        // After a transfer succeeds, the balance is fetched again so the totals and the limit used
        // by the next confirm are refreshed through showTransferBalance.
        logEvent("兑换成功");
        //重新刷新兑换余额
        presenter.requestTransfer(AuthSession.getCustomerId());

    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy, so the two calls form one pair for the
        // fragment's lifetime.
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        // Without arguments both types stay 0, neither branch below runs, and the layout's default
        // texts and images remain.
        if (getArguments() != null) {
            useType = getArguments().getInt("use");
            toType = getArguments().getInt("to");
        }
        if (useType == TYPE_TWO) {
            iv_icon.setImageResource(R.mipmap.fenbei_icon);
            tv_totalm.setText("分贝总额");
            tv_withdrawhb1.setText("可兑换分贝");
            iv_yf.setImageResource(R.mipmap.red_music_icon);
            constras.setBackgroundResource(R.mipmap.img_my_wallet_fb_bg);
            tips_balan_tv.setText("选择红音符数量");
            mTvTipTitle.setText("分贝获得方式：");
            mTvTipContent.setText("1. 在房间中收到礼物打赏，即可获得分贝收益\n" +
                    "2. 每收到100音符的礼物，可获得50分贝");
        } else if (useType == TYPE_FOUR) {
            iv_icon.setImageResource(R.mipmap.hezi_icon);
            tv_totalm.setText("赫兹总额");
            tv_withdrawhb1.setText("可兑换赫兹");
            iv_yf.setImageResource(R.mipmap.bule_music_icon);
            constras.setBackgroundResource(R.mipmap.img_my_wallet_hz_bg);
            tips_balan_tv.setText("选择蓝音符数量");
            mTvTipTitle.setText("赫兹获得方式：");
            mTvTipContent.setText("1. 接受并完成订单，即可获得赫兹收益\n" +
                    "2. 每完成定价100音符的订单，可获得50赫兹");
        }

    }

    @Override
    public void initListeners() {
        // A 12dp gap is converted to pixels and used for both the horizontal and the vertical
        // spacing of the grid.
        int margin = DensityUtils.dp2px(getContext(), 12.0F);
        et_money.setInputType(InputType.TYPE_CLASS_NUMBER);
        mGCoinList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mGCoinList.addItemDecoration(new LeftBottomSpaceDecoration(margin, margin));
        adapter = new MusicCoinAdapter();
        mGCoinList.setAdapter(adapter);
        // A toType of TYPE_ONE gives music type 2, and any other toType gives 1.
        if (toType == TYPE_ONE) {
            adapter.setMusicType(2);
        } else {
            adapter.setMusicType(1);
        }
        // getActivity must be non-null here, because observeKeyboard reads its window.
        observeKeyboard(getActivity());
        adapter.setOnItemClickListener(new ChargeItemClickListener(this));
        et_money.addTextChangedListener(new ExchangeMoneyTextWatcher(this));

        chargeItems = new ArrayList<>();
        for (String amount : amountOptions) {
            ChargeConfigItem item = new ChargeConfigItem();
            item.setPrice(amount);
            item.setPriceVb(amount);
            chargeItems.add(item);
        }
        // The default is set before the data reaches the adapter, so confirming without a tap or
        // typed input uses 100.
        selectedItem = chargeItems.get(0);  // 设置默认选中第一项
        adapter.setData(chargeItems);   // 设置数据到adapter
        recharge_btn.setOnClickListener(new ExchangeConfirmClickListener(this));
    }

    public void showExchangeConfirmDialog() {
        PromptDialog.builder(getActivity())
                .title("", R.color.color_262626, R.dimen.dimen_18sp)
                .cancelable(true)
                .content("确定要兑换吗？", R.color.color_262626, R.dimen.dimen_16sp)
                .contentMargin(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp)
                .contentGravity(Gravity.CENTER)
                .positiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .positiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    String type;
                    // Stays 0 when no balance has arrived or the matching field is null, so any
                    // positive amount is refused below.
                    double hz = 0;
                    // Each branch sets both the limit hz and the type code that is sent to
                    // submitTransfer.
                    if (useType == TYPE_TWO) {
                        if (balance != null)
                            hz = NumberFormatUtils.parseRoundedDouble(balance.decibeWithDrawAmounts);
                        //兑换分贝为红音符
                        type = "66";
                    } else if (useType == TYPE_FOUR) {
                        if (balance != null && balance.hertzWithDrawAmounts != null)
                            hz = NumberFormatUtils.parseRoundedDouble(balance.hertzWithDrawAmounts);
                        //兑换赫兹为蓝音符
                        type = "65";
                    } else {
                        // The limit is the maximum that showTransferBalance shows for this type.
                        if (balance != null && balance.hertzWithDrawAmounts != null)
                            hz = NumberFormatUtils.parseRoundedDouble(balance.hertzWithDrawAmounts);
                        type = "63";
                    }
                    // An empty field uses the selected grid price. Typed text must be a whole
                    // number of at least 100 that is divisible by 100: "1.5" fails the dot check,
                    // "50" is under 100, "250" leaves 50, and "300" is accepted.
                    String money = "";
                    if (TextUtils.isEmpty(et_money.getText().toString())) {
                        money = selectedItem.getPrice();
                    } else {
                        String moneystr = et_money.getText().toString();
                        if (moneystr.contains(".")) {
                            logEvent("请输入100整数倍");
                            return;
                        }
                        int num = NumberFormatUtils.parseIntSafe(moneystr);
                        if (num % 100 > 0 || num < 100) {
                            logEvent("请输入100整数倍");
                            return;
                        } else {
                            money = et_money.getText().toString();
                        }
                    }
                    // Example: with a limit of 450, an amount of 500 opens the insufficient
                    // dialog, while 400 goes on to submit.
                    double Price = NumberFormatUtils.parseRoundedDouble(money);
                    if (Price > hz) {
                        showInsufficientDialog();
                        return;
                    }
                    // The amount is sent as the same string the user typed or selected.
                    presenter.submitTransfer(AuthSession.getCustomerId(), type, money);

                }).negativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .negativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).build()
                .showDialog();
    }

    /**
     * Returns the same value as getBottomHeight, the current height of et_money.
     */
    public int getMoneyFieldHeight() {
        return et_money.getHeight();
    }

    public void reset() {

    }

    /** Whether the soft keyboard was up at the last layout pass. */
    boolean keyboardShown;

    /** What must stay above the keyboard below the input's top edge: the input itself. */
    public int getBottomHeight() {
        return et_money.getHeight();
    }

    /**
     * Returns the top edge of et_money in window coordinates, and prints both coordinates to
     * standard output.
     */
    public int getMoneyInputY() {
        int mLocation[] = new int[2];
        et_money.getLocationInWindow(mLocation);
        System.out.println("getLocationInWindow:" + mLocation[0] + "," + mLocation[1]);
        return mLocation[1];
    }

    @Override
    public void countTime(long time) {
        super.countTime(time);

    }


    @Override
    public int isUserVisible() {
        return R.layout.fragment_exchangeyfnew;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initPresenter.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Page-end tracking runs only for types 2 and 4, with the same page names as onPageStart.
        if (useType == TYPE_TWO) {
            TrackingHelper.onPageEnd("db_notes_exchanges_view_page", "浏览分贝兑换红音符页面",
                    "option_red_notes_exchange_page", "db_notes_exchanges_page");
        } else if (useType == TYPE_FOUR) {
            TrackingHelper.onPageEnd("hz_notes_exchanges_view_page", "浏览赫兹兑换蓝音符页面",
                    "option_blue_notes_exchange_page", "hz_notes_exchanges_page");
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        // The balance is requested on every resume, so the figures are current after returning to
        // this screen.
        presenter.requestTransfer(AuthSession.getCustomerId());
        if (useType == TYPE_TWO) {
            TrackingHelper.onPageStart("db_notes_exchanges_view_page", "浏览分贝兑换红音符页面",
                    "db_notes_exchanges_page");
        } else if (useType == TYPE_FOUR) {
            TrackingHelper.onPageStart("hz_notes_exchanges_view_page", "浏览赫兹兑换蓝音符页面",
                    "hz_notes_exchanges_page");
        }
    }

    public void observeKeyboard(Activity activity) {
        View contentView = activity.getWindow().getDecorView();
        // The listener receives both the fragment and the decor view, and it runs on every layout
        // pass of the window.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, contentView));
    }

    @Override
    public void showTransferBalance(MyBalanceBean bean) {
        // Stored before any formatting, so the confirm limit updates even if a later display step
        // throws.
        balance = bean;
        try {
            if (useType == TYPE_TWO) {
                // The decibel total has its fraction removed by Math.floor before it is rounded
                // and grouped in thousands.
                tv_rechargeamount.setText(NumberFormatUtils.formatThousands("" + NumberFormatUtils.parseRoundedDouble("" + Math.floor(bean.decibelAmountsSum))));
            } else {
                tv_rechargeamount.setText(NumberFormatUtils.formatThousands("" + NumberFormatUtils.parseRoundedDouble("" + bean.remainderAmounts)));
            }
            if (useType == TYPE_TWO) {
                tvexs.setText("最多可兑换" + NumberFormatUtils.formatThousands("" + NumberFormatUtils.parseRoundedDouble("" + bean.decibeWithDrawAmounts)) + "红音符");
            } else if (bean.hertzWithDrawAmounts != null) {
                tvexs.setText("最多可兑换" + NumberFormatUtils.formatThousands("" + NumberFormatUtils.parseRoundedDouble("" + bean.hertzWithDrawAmounts)) + "蓝音符");
            } else {
                tvexs.setText("最多可兑换0蓝音符");
            }
            tv_withdrawhb1.setVisibility(View.VISIBLE);
            tv_withdrawfbnum.setVisibility(View.VISIBLE);
            // Without a current user, tv_withdrawfbnum keeps its previous text, and a null
            // remainder sum shows an empty string.
            if (AuthSession.getCurrentUser() != null) {
                if (useType == TYPE_TWO) {
                    tv_withdrawfbnum.setText(NumberFormatUtils.formatThousands("" + NumberFormatUtils.parseRoundedDouble("" + Math.floor(bean.decibeWithDrawAmountSum))));
                } else {
                    tv_withdrawfbnum.setText(bean.remainderWithDrawAmountSum != null ? (NumberFormatUtils.formatThousands("" + NumberFormatUtils.parseRoundedDouble(bean.remainderWithDrawAmountSum)) + "") : "");
                }
            }
        } catch (Exception e) {

        }

    }


}
