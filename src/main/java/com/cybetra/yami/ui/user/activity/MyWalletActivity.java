/*
 * Shows the user's wallet: balances loaded through BalancePresenter fill the text views, and taps
 * on the exchange and withdrawal buttons open further screens or prompts. Four status integers
 * read from the launching Intent decide which path each withdrawal button takes, and stay 0 when
 * no extras are given. Balances are requested while the views are set up and again on every
 * onResume, and each result arrives in showBalance. onResume and onPause bracket each visit with
 * matching page-start and page-end tracking events under the same event id.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.contract3.BalanceContract;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.presenter4.BalancePresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

public class MyWalletActivity extends BaseActivity<BalancePresenter> implements BalanceContract.BalanceView {

    @BindView(R.id.tv_blueyf)
    TextView tvBlueYf;

    @BindView(R.id.tv_redyf)
    TextView tvRedYf;

    @BindView(R.id.iv_left_action_img)
    ImageView iv_left_action_img;

    @BindView(R.id.iv_right_action_img)
    ImageView iv_right_action_img;

    @BindView(R.id.my_balance)
    TextView tvBalance;

    @BindView(R.id.tv_fb)
    TextView tv_fb;

    @BindView(R.id.tv_hz)
    TextView tv_hz;

    @BindView(R.id.recharge_btn)
    TextView recharge_btn;

    @BindView(R.id.card_view)
    CardView card_view;

    @BindView(R.id.card_view2)
    CardView card_view2;

    /**
     * Statuses copied from the Intent extras in initViews2; onClick treats the value 2 as the one
     * that opens withdrawal directly, and authState also picks the verification screen in
     * showVerifyDialog.
     */
    int vipState = 0;
    int authState = 0;
    int applyBigvState = 0;
    int anchorState = 0;
    /**
     * Holds the unrounded decibel total from the last showBalance call, unlike the floored figure
     * shown in tv_fb.
     */
    double decibelSum = 0;

    /**
     * Gives a card a white background and a semi-transparent grey shadow, converting the 6dp and
     * 8dp sizes to pixels so they scale with screen density.
     */
    private void applyCardShadow(CardView cardView) {
        int color1 = Color.parseColor("#ffffff");
        int shadowColor1 = Color.parseColor("#80D9DADD");
        ShadowDrawable.setShadowDrawable(cardView,
                color1,
                DensityUtils.dpToPx(this, 6f),
                shadowColor1,
                DensityUtils.dpToPx(this, 8f),
                0,
                5);
    }

    /**
     * Prompts a user who has not verified their identity; confirming routes first by whether a
     * phone is bound, then by authState.
     */
    public void showVerifyDialog() {
        PromptDialog.builder(context)
                .setTitle("提示", R.color.color_111111, R.dimen.dimen_18sp)
                .setMessage("你还没有实名认证，认证后去提现", R.color.color_262626, R.dimen.dimen_15sp)
                .setPadding(R.dimen.dimen_16dp, R.dimen.dimen_5dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
                .setGravity(Gravity.CENTER)
                .setPositiveStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("去认证", (dialog, which) -> {
                    dialog.dismiss();
                    // Without a bound phone the user is sent to bind one, and no verification
                    // screen opens.
                    if (AuthSession.isPhoneBound()) {
                        // authState 0 opens the card verification screen with params_type 2; any
                        // other value opens UserAuthenticationActivity with params_refer_url 1.
                        if (authState == 0) {
                            Intent intent = new Intent(this, UserAuthenticationCardActivity2.class);
                            intent.putExtra("params_type", 2);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, UserAuthenticationActivity.class);
                            intent.putExtra("params_refer_url", 1);
                            startActivity(intent);
                        }
                    } else {
                        DialogUtils.showBindPhoneDialog(context);
                    }
                })
                .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .build()
                .show();
    }

    /**
     * Offers to start the application flow; status is passed unchanged to JoinAnchorActivity.start
     * together with 2.
     */
    public void showApplyAnchorDialog(int status) {
        PromptDialog.builder(context)
                .setCancelable(true)
                .setMessage("快去申请成为声优使用提现功能吧!", R.color.color_262626, R.dimen.dimen_16sp)
                .setPadding(R.dimen.dimen_6dp, R.dimen.dimen_25dp, R.dimen.dimen_6dp, R.dimen.dimen_25dp)
                .setGravity(Gravity.CENTER)
                .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("去申请", (dialog, which) -> {
                    dialog.dismiss();
                    JoinAnchorActivity.start(context, status, 2);
                })
                .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_AEB0B3, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .build()
                .show();
    }

    @OnClick({R.id.exchange_red_btn, R.id.exchange_blue_btn, R.id.tv_cash, R.id.tv_cash1})
    public void onClick(View view) {
        // Returns early when isQuickTap is true, so nothing is tracked or opened for that tap.
        if (CommonUtils.isQuickTap()) {
            return;
        }

        switch (view.getId()) {
            case R.id.exchange_red_btn: {
                // Each exchange button logs its own click event before starting ExchangeYfActivity
                // with its own pair of arguments.
                TrackingHelper.trackClickEvent("user_db_option_red_notes_exchange_click",
                        "点击使用分贝兑换红音符",
                        "exchange_wallet_personal_page",
                        "option_red_notes_exchange_page");
                ExchangeYfActivity.start(this, 2, 1);
            }
            break;
            case R.id.exchange_blue_btn: {
                TrackingHelper.trackClickEvent("user_hz_option_blue_notes_exchange_click",
                        "点击使用赫兹兑换蓝音符",
                        "exchange_wallet_personal_page",
                        "option_blue_notes_exchange_page");
                ExchangeYfActivity.start(this, 4, 3);
            }
            break;
            case R.id.tv_cash: {
                // The help page opens when either anchorState or authState is 2, and only when
                // neither is does the verification prompt appear; for example anchorState 0 with
                // authState 1 leads to showVerifyDialog.
                if (anchorState == 2) {
                    UrlJumpUtils.openUrl(this, EnvironmentConfig.h5Url + "/app/help/decibelwithdrawals");
                } else {
                    if (authState == 2) {
                        UrlJumpUtils.openUrl(this, EnvironmentConfig.h5Url + "/app/help/decibelwithdrawals");
                    } else {
                        showVerifyDialog();
                    }
                }
            }
            break;
            case R.id.tv_cash1: {
                // This button checks only vipState; any other value shows the apply dialog,
                // passing applyBigvState.
                if (vipState == 2) {
                    UrlJumpUtils.openUrl(this, EnvironmentConfig.h5Url + "/app/help/decibelwithdrawals");
                } else {
                    showApplyAnchorDialog(applyBigvState);
                }
            }
            break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mywallet;
    }

    @Override
    public boolean isStatusBarDarkModeEnabled() {
        return false;
    }

    @Override
    public void initViews2() {
        nextSourcePage = "wallet_personal_page";
        setStatusBarVisibility(View.GONE);
        // The view is attached to the presenter before requestBalance is first called below.
        presenter.attachView(this);
        TextViewUtils.applyTypeface(tvBalance);
        TextViewUtils.applyTypeface(tvRedYf);
        TextViewUtils.applyTypeface(tvBlueYf);
        TextViewUtils.applyTypeface(tv_fb);
        TextViewUtils.applyTypeface(tv_hz);
        applyCardShadow(card_view);
        applyCardShadow(card_view2);
        // The close, recharge and right-hand buttons get their listeners here in code, not through
        // the @OnClick binding.
        iv_left_action_img.setOnClickListener(new MyWalletCloseListener(MyWalletActivity.this));
        recharge_btn.setOnClickListener(new RechargeCashClickListener(MyWalletActivity.this));
        // Bundle.getInt returns 0 for a missing key, so a missing extra leaves its status at 0,
        // the same as when there is no Bundle at all.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                vipState = getIntent().getExtras().getInt("vState");
                authState = getIntent().getExtras().getInt("state");
                applyBigvState = getIntent().getExtras().getInt("applyBigvStatus");
                anchorState = getIntent().getExtras().getInt("anchorStatus");
            }
        }
        presenter.requestBalance(AuthSession.getCustomerId());

        iv_right_action_img.setOnClickListener(new MyWalletClickListener(MyWalletActivity.this));
    }

    @Override
    public void initListeners() {

    }


    @Override
    public void showBalance(MyBalanceBean bean) {
        // A null result is ignored and the previously shown amounts stay on screen.
        if (bean == null) {
            return;
        }

        // Each amount goes through Math.floor, then to a string, parseRoundedDouble, back to a
        // string and formatThousands; for example 1234.7 floors to 1234.0 and is passed on as
        // "1234.0".
        tvBlueYf.setText(NumberFormatUtils.formatThousands(NumberFormatUtils.parseRoundedDouble(Math.floor(bean.blueAmounts) + "") + ""));
        tvRedYf.setText(NumberFormatUtils.formatThousands(NumberFormatUtils.parseRoundedDouble(Math.floor(bean.redAmounts) + "") + ""));
        tvBalance.setText(NumberFormatUtils.formatThousands(NumberFormatUtils.parseRoundedDouble(Math.floor(bean.rechargeAmounts) + "") + ""));
        // remainderAmounts skips the floor step, so its fractional part reaches
        // parseRoundedDouble.
        tv_hz.setText(NumberFormatUtils.formatThousands(NumberFormatUtils.parseRoundedDouble(bean.remainderAmounts + "") + ""));
        tv_fb.setText(NumberFormatUtils.formatThousands(NumberFormatUtils.parseRoundedDouble(Math.floor(bean.decibelAmountsSum) + "") + ""));
        // The raw total is kept after the floored text is set.
        decibelSum = bean.decibelAmountsSum;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page-view event that onResume opened under the same event id.
        TrackingHelper.onPageEnd("wallet_personal_view_page",
                "浏览我的钱包页面",
                "personal_page",
                "wallet_personal_page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balances are requested again on each resume so the figures reload whenever the page
        // comes back to the foreground.
        presenter.requestBalance(AuthSession.getCustomerId());
        TrackingHelper.onPageStart("wallet_personal_view_page",
                "浏览我的钱包页面",
                "wallet_personal_page");
    }
}
