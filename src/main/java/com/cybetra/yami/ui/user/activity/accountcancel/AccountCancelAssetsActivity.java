/*
 * Lists the balances still left on an account that is being cancelled, one row for each positive
 * balance, and offers to give them up. start passes a MyBalanceBean under "extra_data". initViews
 * reads it back and adds rows to llReason, or finishes at once when the extra is missing. Tapping
 * the close icon records a tracking event, then opens the abandon-assets dialog with the same
 * balance and an AssetsDialogListener.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AccountCancelHelper;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.io.Serializable;

/**
 * 账户仍有未使用资产
 */
public class AccountCancelAssetsActivity extends BaseActivity {


    @BindView(R.id.llReason)
    LinearLayout llReason;
    /**
     * Set only from the intent extra; when the extra is absent it stays null and the activity
     * finishes.
     */
    MyBalanceBean balance;

    public static void start(Activity context, MyBalanceBean balance) {
        Intent intent = new Intent(context, AccountCancelAssetsActivity.class);
        // The key must match the one initViews reads back with getSerializableExtra.
        intent.putExtra("extra_data", balance);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        Serializable data = getIntent().getSerializableExtra("extra_data");
        if (data != null) {
            balance = (MyBalanceBean) data;
            addAmountRow(llReason, "鱼翅余额: ", balance.rechargeAmounts, R.drawable.icon_logout_yellow);
            addAmountRow(llReason, "银鱼翅余额: ", balance.redAmounts, R.drawable.icon_logout_red);
            addAmountRow(llReason, "铜鱼翅余额: ", balance.blueAmounts, R.drawable.icon_logout_blue);
            addAmountRow(llReason, "珍珠余额: ", balance.decibelAmountsSum, R.drawable.icon_logout_fb);
            // Unlike the other four amounts, remainderAmounts is passed through parseRoundedDouble
            // before being shown.
            addAmountRow(llReason, "珊瑚余额: ", NumberFormatUtils.parseRoundedDouble(balance.remainderAmounts), R.drawable.icon_logout_hz);
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_uncancelable_assets_layout;
    }


    @OnClick({com.huancai.shuangyu.R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.iv_close:
                // The event is recorded before the dialog opens, so it counts taps on the close
                // icon whatever the user then chooses.
                EventTracker.trackEvent("abandonment_of_assets_click", "放弃资产点击", "setting_system_personal_page", "setting_system_personal_page");
                AccountCancelHelper.showAbandonAssetsDialog(this, balance, new AssetsDialogListener(this));
                break;
        }
    }

    private void addAmountRow(LinearLayout container, String prefix, double count, final @DrawableRes
            int resId) {
        // Zero or negative balances add no row. If every balance is zero or below, llReason gets
        // no added rows.
        if (count <= 0) {
            return;
        }
        TextView textView = new TextView(this);
        // The fraction is dropped before formatting. For example, 12.7 floors to 12.0, and "12.0"
        // then goes through trimZeros and formatAmount. A balance of 0.5 passes the check above
        // but is shown from 0.0.
        String amount = NumberFormatUtils.formatAmount("" + NumberFormatUtils.trimZeros(Math.floor(count) + ""));
        textView.setText(prefix + amount);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_262626));
        // The one-argument setTextSize takes scaled pixels, so this is 14sp.
        textView.setTextSize(14);
        textView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(resId), null, null, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 10dp gap below each row, converted to pixels for LayoutParams.
        params.bottomMargin = DensityUtils.dp2px(10);
        container.addView(textView, params);
    }

}
