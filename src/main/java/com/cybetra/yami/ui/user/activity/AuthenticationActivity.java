/*
 * Confirms a WeChat or QQ login with a phone code. start packs the login type, phone, openId and
 * customerId into the intent, and initViews2 reads them back and fills the phone field. A tap on
 * the send button requests a code for the number in the field; a tap on submit logs in with that
 * number and the typed code. Success stores the user, connects IM, posts the login event and
 * closes the page, while failures only show the server's message.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quatatec.plus.statistic.code.CodePresenter;
import com.quatatec.plus.statistic.contract3.LoginContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.presenter4.LoginPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.UserIdBean;
import com.cybetra.yami.ui.user.view.AuthenticationView;
import com.cybetra.yami.ui.user.widget.ClearEditText;
import com.cybetra.yami.ui.user.widget.CountDownTextView;

/**
 * Device check of a WeChat or QQ login: the account's bound phone gets a login code, and the
 * code entered here logs the account in.
 */
public class AuthenticationActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginCodeView, CodePresenter.View {

    ClearEditText etPhone;
    EditText etCode;
    CountDownTextView sendCodeTv;
    TextView tvSubmit;
    TextView tv_code_tip;
    AuthenticationView viewAuthentication;
    TitleBar titleBar;

    /**
     * 2 for WeChat, 3 for QQ.
     */
    private int type;
    private String phone;
    private String openId;
    private String customerId;

    /**
     * Callers may pass any Context; extras are read back in initViews2 under the same keys.
     */
    public static void start(Context context, int type, String phone, String openId, String customerId) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_phone", phone);
        intent.putExtra("extra_open_id", openId);
        intent.putExtra("extra_customer_id", customerId);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as a service or the application.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
        // A missing type extra falls back to 2, the WeChat case.
        type = getIntent().getIntExtra("extra_type", 2);
        phone = getIntent().getStringExtra("extra_phone");
        openId = getIntent().getStringExtra("extra_open_id");
        customerId = getIntent().getStringExtra("extra_customer_id");
        etPhone.setText(phone);
        // The field is editable only when no phone was passed; a passed phone is shown locked.
        etPhone.setEnabled(TextUtils.isEmpty(phone));
        viewAuthentication.setPhoneNumber(phone);
        sendCodeTv.setPhoneText(phone);
    }

    @Override
    public void initListeners() {
    }

    public void onViewClicked(View view) {
        // Read before the id check because both branches use it; spaces are stripped, so "138 0000
        // 0000" becomes "13800000000".
        String phoneNumber = etPhone.getText().toString().trim().replace(" ", "");
        if (view.getId() == R.id.send_code_tv) {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            // The request goes through a new CodePresenter built on this view and the login
            // presenter; the CodePresenter.View methods below handle its reply.
            new CodePresenter(this, presenter).sendCode(phoneNumber, "", "8");
        } else if (view.getId() == com.huancai.shuangyu.R.id.tv_submit) {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请输入验证码");
                return;
            }
            // The number sent is the one in the field, which equals the passed phone whenever the
            // field is locked.
            presenter.loginByPhone(phoneNumber, code);
        }
    }

    @Override
    public void onCodeSent() {
        // Once a code is on its way, the tip appears, the button counts down and the cursor moves
        // to the code box.
        tv_code_tip.setVisibility(View.VISIBLE);
        sendCodeTv.startCountDown();
        etCode.requestFocus();
    }

    @Override
    public void onCodeSendFailed(String errMsg, int errCode) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void onLoginSuccess(User user, String type) {
        // The user is stored first; then IM is connected, EVENT_LOGIN_IN carries the user to
        // subscribers, and the page closes.
        AuthSession.setCurrentUser(user);
        AuthSession.connectIm();
        EventBusUtils.post("EVENT_LOGIN_IN", user);
        finish();
    }

    @Override
    public void onRegisterSuccess(User user, String type) {
        // A registration ends the same way as a login.
        onLoginSuccess(user, type);
    }

    @Override
    public void onLoginFailed(String type, String errMsg, int errCode) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void onRegisterFailed(String type, String errMsg, int errCode) {
        ToastUtils.show(errMsg);
    }

    /**
     * This callback and the remaining contract callbacks below are empty; the page reacts to none
     * of them.
     */
    @Override
    public void onVerifyRequired(User user, String type) {
    }

    @Override
    public void onRequestLogin(String accountType) {
    }

    @Override
    public void onRequestRegister(String accountType) {
    }

    @Override
    public void reportRequestError(String accountType, int errorCode) {
    }

    @Override
    public void onUserInfoFetched(String result) {
    }

    @Override
    public void onThirdLoginResult(int errCode, String errMsg) {
    }

    @Override
    public void onUserIdLoaded(UserIdBean userId) {
    }

    @Override
    public void onPrivacyAccepted() {
    }
}
