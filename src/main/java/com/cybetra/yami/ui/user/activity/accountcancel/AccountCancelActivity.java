/*
 * Shows the account-cancellation notice and starts the cancel flow. initListeners fills the tip
 * views with styled text, initViews2 attaches this screen to the presenter, and the continue
 * button asks the presenter to send a code. The presenter answers through onSendCodeResult or
 * onSendCodeRejected. Each of these opens either the code-entry screen or the cannot-cancel screen
 * and then closes this one.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract.PhoneBindMvp.PhoneBindView;
import com.quatatec.plus.statistic.phonebind.PhoneBindPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;

public class AccountCancelActivity extends BaseActivity<PhoneBindPresenter> implements PhoneBindView {


    @BindView(R.id.tv_tip1)
    TextView mTvTip1;
    @BindView(R.id.tv_tip2)
    TextView mTvTip2;
    @BindView(R.id.tv_tip3)
    TextView mTvTip3;
    @BindView(R.id.tv_tip4)
    TextView mTvTip4;
    @BindView(R.id.tv_tip5)
    TextView mTvTip5;
    @BindView(R.id.tv_privacy)
    TextView mTvPrivacy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_cancel_layout;
    }

    @Override
    public void initViews2() {
        // The presenter reports back through the PhoneBindView callbacks below, so it is attached
        // here before the continue button can call sendCode.
        presenter.attachView(this);
    }

    @OnClick({R.id.iv_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_continue:
                presenter.sendCode();
                break;
        }
    }

    @Override
    public void onSendCodeResult(boolean cancelable) {
        // true leads to code entry and false to the cannot-cancel screen; onSendCodeRejected below
        // takes the same route as false.
        if (cancelable) {
            startActivity(new Intent(this, GetAccountCancelCodeActivity.class));
        } else {
            startActivity(new Intent(this, AccountUncancelableActivity.class));
        }
        // Finishing takes this notice off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void onSendCodeRejected() {
        Intent intent = new Intent(this, AccountUncancelableActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void initListeners() {
        // boldColor only colours the agreement line at the bottom; the tip spans below set bold
        // weight only.
        int boldColor = getResources().getColor(R.color.color_FF5D00_80);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

        String tip1 = "我们需要你确认在注销前，已消耗完毕所剩的账户余额。你需要知悉在申请注销后，";
        SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder(tip1);
        String tip2 = "账户内的余额是不可兑现";
        stringBuilder1.append(tip2);
        // The span runs from tip1.length() to the current length, so it covers exactly tip2;
        // EXCLUSIVE_EXCLUSIVE keeps tip3, appended afterwards, out of the bold range.
        stringBuilder1.setSpan(styleSpan, tip1.length(), stringBuilder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String tip3 = "，也不可返回的。";
        stringBuilder1.append(tip3);
        mTvTip1.setText(stringBuilder1);


        String tip2_1 = "你需要了解，在申请注销前，你的账号未处于封禁状态。如";
        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder(tip2_1);
        String tip4 = "处于封禁状态，暂时是不可被注销的";
        stringBuilder2.append(tip4);
        // The same styleSpan object as above, but on a separate builder; nothing is appended after
        // it, so the inclusive flags have no visible effect here.
        stringBuilder2.setSpan(styleSpan, tip2_1.length(), stringBuilder2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTvTip2.setText(stringBuilder2);


        String tip3_1 = "你需要知道，在你注销之后，你所具备的标识身份，以及等级等，";
        SpannableStringBuilder stringBuilder3 = new SpannableStringBuilder(tip3_1);
        String tip5 = "在星河的所有信息均会被清空";
        stringBuilder3.append(tip5);
        stringBuilder3.setSpan(styleSpan, tip3_1.length(), stringBuilder3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String tip6 = "，在注销成功后无法再获取相关的信息。";
        stringBuilder3.append(tip6);
        mTvTip3.setText(stringBuilder3);


        String tip4_1 = "你需要了解，你在申请注销后的";
        SpannableStringBuilder stringBuilder4 = new SpannableStringBuilder(tip4_1);
        String tip7 = "100天内";
        stringBuilder4.append(tip7);
        stringBuilder4.setSpan(styleSpan, tip4_1.length(), stringBuilder4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String tip8 = "，是等待期。";
        stringBuilder4.append(tip8);
        String tip9 = "期间如使用账号登录，则会自动取消你的注销申请。";
        stringBuilder4.append(tip9);
        // A new StyleSpan is needed because setting styleSpan again on stringBuilder4 would move
        // its range from "100天内" to tip9 instead of adding a second bold range; counting from the
        // end selects only tip9.
        stringBuilder4.setSpan(new StyleSpan(Typeface.BOLD), stringBuilder4.length() - tip9.length(), stringBuilder4.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTvTip4.setText(stringBuilder4);


        SpannableString spannableString = new SpannableString("申请注销即代表已阅读并同意《本页提示内容》");
        // Index 13 is the opening 《, after the 13 characters 申请注销即代表已阅读并同意, so the colour runs
        // from the bracket to the end.
        spannableString.setSpan(new ForegroundColorSpan(boldColor),
                13, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTvPrivacy.setText(spannableString);
    }
}
