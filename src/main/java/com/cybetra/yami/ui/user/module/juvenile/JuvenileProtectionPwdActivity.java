/*
 * Two-step screen that sets the protection password. Step one (llStep1) takes the code in mPwEt;
 * the Next listener then hides llStep1, shows llStep2 and moves focus to pwEt2. The Sure listener
 * checks that both entries match, stores the code for the current customer, finishes this screen
 * and opens JuvenileProtectionSetActivity. The listeners are separate classes that read and toggle
 * this activity's package-private views directly.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

public class JuvenileProtectionPwdActivity extends BaseActivity<JuvenileProtectionPresenter> implements JuvenileProtectionContract.View2 {

    @BindView(R.id.pw_et)
    VerificationCodeEditText mPwEt;
    @BindView(R.id.sure_tv)
    ImageView sureTv;
    @BindView(R.id.tv_next)
    ImageView tvNext;
    @BindView(R.id.ll_step_1)
    LinearLayout llStep1;
    @BindView(R.id.pw_et_2)
    VerificationCodeEditText pwEt2;
    @BindView(R.id.ll_step_2)
    LinearLayout llStep2;

    /**
     * Chooses which field's window token to use from the step that is showing, so the keyboard
     * opened for the current step is the one that gets hidden.
     */
    private void hideKeyboard() {
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputmanger != null) {
            if (llStep1.getVisibility() == View.VISIBLE) {
                inputmanger.hideSoftInputFromWindow(mPwEt.getWindowToken(), 0);
            } else {
                inputmanger.hideSoftInputFromWindow(pwEt2.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    @Override
    public void initListeners() {
    }

    /**
     * Reached through the binding's debounced back listener and then also gated by isQuickTap;
     * only the back id finishes the screen.
     */
    @OnClick(com.huancai.shuangyu.R.id.iv_back)
    public void onClick(View view) {
        if (CommonUtils.isQuickTap()) return;
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initViews2() {
        mPresenter.attachView(this);
        mPwEt.setOnVerificationCodeChangedListener(new JuvenileProtectionPwdWatcher(this));
        tvNext.setOnClickListener(new JuvenileProtectionNextClickListener(this));
        pwEt2.setOnVerificationCodeChangedListener(new JuvenileProtectionConfirmWatcher(this));
        sureTv.setOnClickListener(new JuvenileProtectionSureClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_juvenile_protection_pwd;
    }
}
