/*
 * Runs a phone-number login screen that also offers WeChat and QQ sign-in through UMShareAPI. The
 * first tap on the send or main button asks the presenter to look the number up. onUserInfoFetched
 * then sets isNewUserFlow and sends a code, and the next tap on the main button logs in or
 * registers according to that flag. When the presenter calls onVerifyRequired, loginType is stored
 * and ShuMeiCodeActivity opens; a "true" SHUMEI_CODE_RESULT event then replays the stored request
 * from phoneNumber, verifyCode or thirdLoginInfo. Sending a code, phone login and third-party
 * sign-in each stop at the agreement checkbox first, and most steps post tracking events tagged
 * with sourceAlias and pageId.
 */
package com.cybetra.yami.ui.user.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.plus.statistic.code.CodePresenter;
import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.contract3.LoginContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.presenter4.LoginPresenter;
import com.quatatec.plus.statistic.tracking.ReyunTracker;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.statistic.NiuDataAPI;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.ActivityUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.app.ActivityStack;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.UserIdBean;
import com.cybetra.yami.ui.user.utils.TextInputUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;
import com.cybetra.yami.ui.user.view.ThirdLoginPopup;
import com.cybetra.yami.ui.user.view.PrivacyPopDialog;
import com.cybetra.yami.ui.user.view.HuaweiPromptDialog;
import com.cybetra.yami.ui.user.widget.ClearEditText;
import com.cybetra.yami.ui.user.widget.CountDownTextView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Describe: 验证码登陆页面
 */
public class LoginCodeActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginCodeView, CodePresenter.View, ThirdLoginPopup.OnThirdLoginClickListener {

    /**
     * Back arrow, made visible in initArguments only when the source extra is "oauth_page";
     * tapping it tracks a click and finishes.
     */
    @BindView(R.id.btn_back)
    ImageView mBtnBack;

    @BindView(R.id.code_et)
    EditText mCodeEt;

    /**
     * Main action button with two roles: while mLlCode is GONE it requests a code, afterwards it
     * logs in or registers; both text watchers recompute its enabled state.
     */
    @BindView(R.id.phone_login_tv)
    ImageView mPhoneLoginTv;

    /**
     * Countdown started by onCodeSent after a successful send and stopped in onDestroy.
     */
    @BindView(R.id.send_code_tv)
    CountDownTextView mSendCodeTv;

    @BindView(R.id.login_phone_et)
    ClearEditText mLoginPhoneEt;

    /**
     * Agreement checkbox; outside channels containing DeviceUtils.CHANNEL_HUAWEI it is pre-checked
     * and invisible, so the agreement gates in onClick never block there.
     */
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    /**
     * Close control, hidden when DeviceUtils.isLaunchEntry reports this screen as the launch
     * entry, so the user cannot close it there.
     */
    @BindView(R.id.img_close)
    TextView img_close;

    /**
     * Its visibility doubles as the screen state: GONE means no code has been requested yet,
     * VISIBLE means the code row is in use.
     */
    @BindView(R.id.ll_code)
    RelativeLayout mLlCode;

    /**
     * Set in initViews2 and used by authPlatform and onActivityResult, so neither works before
     * initViews2 runs.
     */
    private UMShareAPI shareApi;
    /**
     * Read without a null check for the keys openid, unionid, iconurl and name, so it must be
     * filled before onThirdLoginResult runs or a third-party SHUMEI_CODE_RESULT event arrives.
     */
    Map<String, String> thirdLoginInfo;
    /**
     * In onShuMeiCodeEvent the value 2 routes the openid to the QQ argument and 3 to the WeChat
     * argument; any other value leaves both empty.
     */
    int thirdLoginType;
    /**
     * Last number read from the input with spaces removed; kept so the SHUMEI_CODE_RESULT replay
     * and the tracking payloads can reuse it.
     */
    String phoneNumber;
    /**
     * Last code typed, captured on the login tap and reused when a verification result replays the
     * request.
     */
    String verifyCode;
    /**
     * Request type stored by onVerifyRequired; onShuMeiCodeEvent compares it with
     * "account_register", "account_login", "weixin" and "qq" to choose what to replay.
     */
    private String loginType;
    /**
     * Time of the previous back press, used by onBackPressed for its two-second exit window.
     */
    private long lastBackPressTime;

    // 区分老用户新用户登录
    private boolean isNewUserFlow = true;

    /**
     * Page id attached to every tracking event from this screen.
     */
    private final String pageId = "auth_code_page";

    /**
     * Adds no source extra, so initArguments falls back to the "" default and the back arrow stays
     * hidden.
     */
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passing "oauth_page" shows the back arrow, makes the close control post
     * EVENT_CLOSE_ONE_KEY_LOGIN and turns off the double-back exit in onBackPressed.
     */
    public static void launchWithSource(Context context, String source) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        intent.putExtra("extra_source_page", source);
        context.startActivity(intent);
    }

    @Override
    public boolean isStatusBarDarkModeEnabled() {
        return false;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Any source other than "oauth_page", including a missing one, hides the back arrow.
        sourceAlias = arguments.getString("extra_source_page", "");
        if ("oauth_page".equals(sourceAlias)) {
            mBtnBack.setVisibility(View.VISIBLE);
        } else {
            mBtnBack.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    public void initViews2() {
        setStatusBarVisibility(View.GONE);
        resetBackground();
        presenter.attachView(this);
        // The UMShareAPI instance is fetched here rather than at field init, so authPlatform and
        // onActivityResult depend on this method having run.
        shareApi = UMShareAPI.get(this);
        presenter.initLocation();
        // The phone watcher uses the state-aware check, while the code watcher always requires
        // both an 11-digit number and a code of at least 4 characters.
        TextInputUtils.addPhoneWatcher(mLoginPhoneEt, (s, start, before, count) -> updatePhoneLoginButtonState());
        TextInputUtils.addTextWatcher(mCodeEt, (s, start, before, count) -> updateLoginButtonEnabled());


        mLoginPhoneEt.setFilters(TextInputUtils.getPhoneFilters());
        mCodeEt.setFilters(TextInputUtils.getCodeFilters());

        img_close.setVisibility(DeviceUtils.isLaunchEntry(this) ? View.GONE : View.VISIBLE);
        // Starts disabled; the phone watcher enables it once the number reaches 11 digits.
        mPhoneLoginTv.setEnabled(false);

        // Outside channels containing CHANNEL_HUAWEI, consent is assumed; on those channels the
        // box restores the choice saved by showPrivacyAgreementDialog under EXTRA_PRIVACY_HUAWEI.
        if (!DeviceUtils.getChannel(context).contains(DeviceUtils.CHANNEL_HUAWEI)) {
            boolean check = true;
            cbCheck.setChecked(check);
            cbCheck.setVisibility(View.INVISIBLE);
        } else {
            boolean extra = Hawk.get("EXTRA_PRIVACY_HUAWEI", false);
            cbCheck.setChecked(extra);
        }
        // The listener is set after the initial setChecked, so restoring the saved state is not
        // tracked; a later setChecked(true) from the agreement dialog does fire it when the box
        // was unchecked.
        cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!DeviceUtils.getChannel(context).contains(DeviceUtils.CHANNEL_HUAWEI)) {
                return;
            }
            reportAgreementClick();
        });
    }

    @Override
    public void initListeners() {
        // Only channels without CHANNEL_HUAWEI get the privacy pop-up at start; the other channels
        // rely on the checkbox gate instead.
        if (!DeviceUtils.getChannel(context).contains(DeviceUtils.CHANNEL_HUAWEI)) {
            showPrivacyDialog();
        }
    }

    @OnClick({R.id.user_argument_tv, R.id.user_secret_tv, R.id.send_code_tv, R.id.phone_login_tv, R.id.iv_wechat, R.id.iv_qq, R.id.btn_back, R.id.img_close})
    public void onClick(View view) {
        // Taps that CommonUtils.isQuickTap flags are dropped, so a fast double tap cannot send two
        // lookups or two logins.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case R.id.user_argument_tv://用户协议
                UrlJumpUtils.open(view.getContext(), ApiUrls.PLATFORM_PROTOCOL_URL);
                break;
            case R.id.user_secret_tv://隐私政策
                UrlJumpUtils.open(view.getContext(), ApiUrls.USER_PRIVACY_URL);
                break;
            case R.id.send_code_tv://发送验证码
                if (!cbCheck.isChecked()) {
                    showPrivacyAgreementDialog(context);
                    return;
                }
                // Spaces are stripped before validation, so an entry such as "123 4567 8901" is
                // checked as "12345678901".
                phoneNumber = mLoginPhoneEt.getText().toString().trim().replace(" ", "");
                // A valid number only starts the lookup; the code itself is sent from
                // onUserInfoFetched once the lookup answers.
                if (TextInputUtils.isValidPhone(phoneNumber)) {
                    presenter.fetchUserInfo(phoneNumber);
                } else {
                    ToastUtils.show("请输入正确的手机号");
                }
                break;
            case R.id.phone_login_tv:
                if (!cbCheck.isChecked()) {
                    showPrivacyAgreementDialog(context);
                    return;
                }
                // The click is tracked after the agreement gate but before the number is
                // validated, so invalid attempts are counted too.
                reportClickEvent("enter_auth_code_click", "点击进入双鱼");
                phoneNumber = mLoginPhoneEt.getText().toString().trim().replace(" ", "");
                verifyCode = mCodeEt.getText().toString().trim();
                // 状态为 获取验证码
                if (mLlCode.getVisibility() == View.GONE) {
                    phoneNumber = mLoginPhoneEt.getText().toString().trim().replace(" ", "");
                    if (TextInputUtils.isValidPhone(phoneNumber)) {
                        presenter.fetchUserInfo(phoneNumber);
                        // The code row is shown and the button disabled right away; the code
                        // watcher re-enables the button once a code of at least 4 characters is
                        // typed.
                        mLlCode.setVisibility(View.VISIBLE);
                        mPhoneLoginTv.setEnabled(false);
                    } else {
                        reportGetCodeClick("error_phone", -1);
                        ToastUtils.show("请输入正确的手机号");
                    }
                    return;
                }

                // 状态为 登录或注册
                reportEnterAuthCodeClick();
                // isNewUserFlow comes from the most recent onUserInfoFetched and stays true until
                // a lookup says otherwise.
                if (isNewUserFlow) {//根据用户身份判断注册或者登录
                    presenter.loginByPhoneWithCode(phoneNumber, verifyCode);
                } else {
                    presenter.loginByPhone(phoneNumber, verifyCode);
                }
                break;
            case R.id.iv_wechat://微信
                // Unlike the phone path, the WeChat and QQ taps are tracked before the agreement
                // check, so refused taps are counted too.
                reportClickEvent("login_wechat_oauth_click", "点击微信一键登陆");
                if (!cbCheck.isChecked()) {
                    showPrivacyAgreementDialog(context);
                    return;
                }
                onWechatClick();
                break;
            case R.id.iv_qq://QQ
                reportClickEvent("login_qq_oauth_click", "点击QQ一键登陆");
                if (!cbCheck.isChecked()) {
                    showPrivacyAgreementDialog(context);
                    return;
                }
                onQqClick();
                break;
            case R.id.btn_back:
                reportClickEvent("back_auth_code_click", "点击返回键");
                finish();
                break;
            case R.id.img_close:
                finish();
                // The close event is posted only when this screen was opened from "oauth_page".
                if ("oauth_page".equals(sourceAlias)) {
                    EventBusUtils.post("EVENT_CLOSE_ONE_KEY_LOGIN", "");
                }
                break;
        }
    }

    /**
     * EventBus监听消息事件
     */
    @Subscriber(tag = "SHUMEI_CODE_RESULT")
    public void onShuMeiCodeEvent(String msg) {
        // Any message other than "true" leaves the pending request unsent.
        if ("true".equals(msg)) {
            if (TextUtils.equals(loginType, "account_register")) {
                presenter.registerWithPhoneCode(phoneNumber, verifyCode, "", 2);
            } else if (TextUtils.equals(loginType, "account_login")) {
                presenter.loginWithPhoneCode(phoneNumber, verifyCode, "", 2);
            } else {
                // This branch covers every loginType other than the two phone types, and it
                // depends on thirdLoginInfo and thirdLoginType already being set.
                String openId = thirdLoginInfo.get("openid");
                String unionId = thirdLoginInfo.get("unionid");
                String qqOpenId = "";
                String wechatOpenId = "";
                if (thirdLoginType == 2) {
                    qqOpenId = openId;
                }
                if (thirdLoginType == 3) {
                    wechatOpenId = openId;
                }
                if (TextUtils.equals(loginType, "weixin") || TextUtils.equals(loginType, "qq")) {//微信 QQ登录
                    // For "weixin" or "qq" the request is replayed only while
                    // SP_IS_NEED_BIND_PHONE is true; otherwise this event does nothing.
                    if (SpHelper.getBoolean(LoginCodeActivity.this, "SP_IS_NEED_BIND_PHONE", false)) {//需要绑定手机
                        String headImgUrl = thirdLoginInfo.get("iconurl");
                        String nickName = thirdLoginInfo.get("name");
                        presenter.loginWithThirdPartyIds("", qqOpenId, wechatOpenId, unionId, "", headImgUrl, nickName, false, 2);
                    }
                } else {
                    // Any other loginType replays the plain third-party login with only the openid
                    // matching thirdLoginType filled in.
                    presenter.loginThirdParty(qqOpenId, wechatOpenId, "", 2);
                }

            }
        }
    }

    @Override
    public void onVerifyRequired(User user, String type) {
        // loginType is stored before the verification screen opens, so the later
        // SHUMEI_CODE_RESULT event knows which request to replay.
        loginType = type;
        ShuMeiCodeActivity.start(LoginCodeActivity.this, user.customerId);
    }

    @Override
    public void onRequestLogin(String accountType) {
        TrackingHelper.trackCustomEvent("request_login", "登陆请求", sourceAlias, pageId, buildAccountTypeJson(accountType));
    }

    @Override
    public void onRequestRegister(String accountType) {
        TrackingHelper.trackCustomEvent("request_register", "注册请求", sourceAlias, pageId, buildAccountTypeJson(accountType));
    }

    /**
     * 根据查询结果区分登录流程并发送验证码
     */
    @Override
    public void onUserInfoFetched(String result) {
        // A result of "1" selects the new-user flow and code type "8"; any other value selects the
        // existing-user flow and type "2", so the next login tap calls loginByPhone.
        if (result.equals("1")) {
            isNewUserFlow = true;
            // A new CodePresenter is built for each send and reports back through onCodeSent or
            // onCodeSendFailed.
            new CodePresenter(this, presenter).sendCode(phoneNumber, "", "8");
        } else {
            isNewUserFlow = false;
            new CodePresenter(this, presenter).sendCode(phoneNumber, "", "2");
        }
    }

    /**
     * 拨打热线电话
     */
    public void callHotline() {
        // On the first call without CALL_PHONE, requestPermission returns false and starts the
        // system request; the 10111 branch in onRequestPermissionsResult then calls this method
        // again.
        if (requestPermission(Manifest.permission.CALL_PHONE, 10111)) {
            String phone = SpHelper.getString(this, "SP_KEFU_MOBILE", "");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    public void requestQqAuth() {
        // QQ sign-in needs both storage permissions; RxPermissions emits a single true only when
        // every requested permission is granted.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(perms).subscribe(granted -> {
            if (granted) {
                authQq();
            } else {
                EventBusUtils.sendMessage(3, "请允许存储权限");
            }
        });
    }

    /**
     * Returns whether the permission is held now; when it is not, the system request is started
     * and false is returned, so callers retry from onRequestPermissionsResult.
     */
    public boolean requestPermission(String permission, int requestCode) {
        boolean hasPermission = true;
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false;
            // 没有拿到权限，需要申请
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
        return hasPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 拨打电话权限回调
        if (requestCode == 10111) {
            // A denial shows a toast; a grant calls callHotline again, which now passes the
            // permission check and dials.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                com.quatatec.plus.statistic.util5.ToastUtils.show("请允许拨号权限后再试");
            } else {
                callHotline();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShare gets the result forwarded so it can finish a pending WeChat or QQ authorization.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWechatClick() {
        reportClickEvent("login_wechat_auth_code_click", "点击微信登录按钮");
        // A missing app is reported as a login failure with fail type "no_app", and no
        // authorization starts.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            com.quatatec.plus.statistic.util5.ToastUtils.show("双鱼提示:您未安装微信");
            TrackingHelper.trackCustomEvent("login_failed", "登陆失败", sourceAlias, pageId, buildLoginFailJson("wechat", "no_app"));
            return;
        }
        authWeChat();
    }

    @Override
    public void onQqClick() {
        reportClickEvent("login_qq_auth_code_click", "点击QQ登录按钮");
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            com.quatatec.plus.statistic.util5.ToastUtils.show("双鱼提示:您未安装手机QQ");
            TrackingHelper.trackCustomEvent("login_failed", "登陆失败", sourceAlias, pageId, buildLoginFailJson("QQ", "no_app"));
            return;
        }

        // Unlike WeChat, QQ authorization first goes through the storage-permission request.
        requestQqAuth();


    }

    private void authQq() {
        authPlatform(SHARE_MEDIA.QQ);
    }

    /**
     * 微信
     */
    private void authWeChat() {
        UMShareConfig config = new UMShareConfig();
        // Sets isNeedAuthOnGetUserInfo(true) on a fresh UMShareConfig before the WeChat request;
        // QQ authorization does not apply this config.
        config.isNeedAuthOnGetUserInfo(true);
        shareApi.setShareConfig(config);
        authPlatform(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void onCodeSent() {
        // Passes -1 as the error code because reportGetCodeClick only records it for "fail".
        reportGetCodeClick("success", -1);
        mPhoneLoginTv.setEnabled(false);
        mLlCode.setVisibility(View.VISIBLE);
        // The row is shown again here because a send triggered by the send_code_tv button does not
        // reveal it on the tap.
        mSendCodeTv.startCountDown();
        mCodeEt.requestFocus();
    }

    @Override
    public void onCodeSendFailed(String errMsg, int errCode) {
        // Send failures reuse the error-code dialogs and toasts of onLoginFailed, tracked under
        // account type "phone_code".
        onLoginFailed("phone_code", errMsg, errCode);
        reportGetCodeClick("fail", errCode);
    }

    @Override
    public void reportRequestError(String accountType, int errorCode) {
        TrackingHelper.trackCustomEvent("request_error", "请求错误", sourceAlias, pageId, buildAccountTypeJson(accountType));
    }

    /**
     * error_code is added only for the "fail" result; "success" and "error_phone" carry only the
     * number and the result.
     */
    private void reportGetCodeClick(String result, int errorCode) {
        JSONObject params = new JSONObject();
        try {
            params.put("tel_number", phoneNumber);
            params.put("request_result", result);
            if ("fail".equals(result)) {
                params.put("error_code", errorCode);
            }
        } catch (JSONException e) {
            LogUtils.error(e.getMessage());
        }
        reportPageEvent("get_code_auth_code_click", "点击获取验证码（一键登录）", params);
    }

    /**
     * 手机验证码登陆
     */
    private void reportEnterAuthCodeClick() {
        JSONObject params = new JSONObject();
        try {
            params.put("tel_number", phoneNumber);
        } catch (JSONException e) {
            LogUtils.error(e.getMessage());
        }
        reportPageEvent("enter_auth_code_click", "点击立即登陆按钮（第二次点击一键登录）", params);
    }

    /**
     * 注册
     */
    private void reportRegisterSuccess(String accountType) {
        TrackingHelper.trackCustomEvent("register", "注册成功", sourceAlias, pageId, buildAccountTypeJson(getAccountType(accountType)));
    }

    @Override
    public void onLoginSuccess(User user, String type) {
        // Tracking ids are set only for a non-null user, but the session, IM connection and login
        // events run either way.
        if (user != null) {
            ReyunTracker.setLoginBusiness(user.uid);
            TrackingHelper.setUserId(user.uid);
            NiuDataAPI.phone(user.phone);
            reportLoginSuccess(type);
        }
        AuthSession.setCurrentUser(user);
        AuthSession.connectIm();
        EventBusUtils.post("EVENT_LOGIN_IN", user);

        //刷新勋章
        EventBusUtils.post("ON_REFRESH_MEDAL_INFO", "refresh_medal_info");
        // The activity finishes before EVENT_START_BEAT is posted.
        finish();
        EventBusUtils.post("EVENT_START_BEAT", "start_tag");
    }

    @Override
    public void onRegisterSuccess(User user, String type) {
        // Unlike onLoginSuccess, both the register and the login business ids are set for a new
        // account.
        if (user != null) {
            ReyunTracker.setRegisterAccount(user.uid);
            ReyunTracker.setLoginBusiness(user.uid);
            TrackingHelper.setUserId(user.uid);
            NiuDataAPI.phone(user.phone);
        }
        if (user != null) {
            AuthSession.setCurrentUser(user);
            // A new account goes to UserEditActivity with mode 1 and its nickname, and the login
            // screen closes.
            UserEditActivity.start(context, 1, user.nickName);//跳到资料编辑页
            EventBusUtils.post("EVENT_REGISTER_IN", user);
        }
        AuthSession.connectIm();
        EventBusUtils.post("EVENT_START_BEAT", "start_tag");
        activity.finish();
        // type goes through getAccountType, so "account_register" maps to "" here.
        reportRegisterSuccess(type);
    }

    @Override
    public void onRegisterFailed(String type, String errMsg, int errCode) {
        ToastUtils.show(errMsg);
        TrackingHelper.trackCustomEvent("register_failed", "注册失败", sourceAlias, pageId, buildLoginFailJson(type, String.valueOf(errCode)));
    }

    @Override
    public void onLoginFailed(String type, String errMsg, int errCode) {
        TrackingHelper.trackCustomEvent("login_failed", "登陆失败", sourceAlias, pageId, buildLoginFailJson(type, String.valueOf(errCode)));
        // 410 and 404 show the message as an HTML dialog, with 404 also stripping spaces; 403, 405
        // and 406 toast it when non-empty; 402 wraps it in a fixed notice; any other code uses the
        // other ToastUtils.
        switch (errCode) {
            case 410:
                if (!TextUtils.isEmpty(errMsg)) {
                    showHtmlDialog(Html.fromHtml(errMsg));
                }
                break;
            case 404:
                showHtmlDialog(Html.fromHtml(errMsg.replace(" ", "")));
                break;
            case 403:
            case 405:
            case 406:
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.show(errMsg);
                }
                break;
            case 402:
                // errMsg, with its spaces removed, is set in red inside the notice, and the
                // hotline number comes from SP_KEFU_MOBILE, which is "" when unset.
                String html = "因您违反平台规则，您的账号在<font color=\"#FF2F31\">"
                        + errMsg.replace(" ", "")
                        + "</font>前限制登录，如有疑问，请拨打客服电话："
                        + SpHelper.getString(this, "SP_KEFU_MOBILE", "")
                        + "进行咨询。";
                showHtmlDialog(Html.fromHtml(html));
                break;
            default:
                com.quatatec.plus.statistic.util5.ToastUtils.show(errMsg);
                break;
        }
    }

    private void showHtmlDialog(Spanned html) {
        // Every error dialog shares one LoginCodeCallback bound to this activity.
        UserViewUtils.showTipDialog(context, html, new LoginCodeCallback(this));
    }

    private void reportLoginSuccess(String type) {
        TrackingHelper.trackCustomEvent("login", "登录成功", sourceAlias, pageId, buildAccountTypeJson(getAccountType(type)));
    }

    private String getAccountType(String type) {
        // "account_login" maps to "phone_code"; otherwise a substring check runs, so
        // "wechat_login" gives "wechat", "QQ_login" gives "QQ", and a lowercase "qq" or
        // "account_register" gives "".
        return "account_login".equals(type) ? "phone_code" : type.contains("wechat") ? "wechat" : type.contains("QQ") ? "QQ" : "";
    }

    @Override
    public void onThirdLoginResult(int errCode, String errMsg) {
        String openid = thirdLoginInfo.get("openid");
        String weiXinHeadImg = thirdLoginInfo.get("iconurl");
        String nickName = thirdLoginInfo.get("name");
        String unionID = thirdLoginInfo.get("unionid");
        if (!TextUtils.isEmpty(nickName)) {
            // The nickname is cached in Hawk under thirdLoginNick only when it is non-empty.
            Hawk.put("thirdLoginNick", nickName);
        }
        String wechatOpenId = "";
        String qqOpenId = "";
        if (errCode == 3) {
            wechatOpenId = openid;
        }
        if (errCode == 2) {
            qqOpenId = openid;
        }
        if (errCode != 2) {
            unionID = "";
        }
        // errMsg "0" leads to the phone-binding path; any other value logs in directly by openid.
        if (errMsg.equals("0")) {
            if (SpHelper.getBoolean(this, "SP_IS_NEED_BIND_PHONE", false)) {//需要绑定手机
                presenter.loginWithThirdPartyIds("", qqOpenId, wechatOpenId, unionID, "",
                        weiXinHeadImg, nickName, false, 1);
            } else {
                // When SP_IS_NEED_BIND_PHONE is false, the user is sent to UserBindPhoneActivity
                // with the raw openid instead of calling the presenter.
                UserBindPhoneActivity.start(context, openid, unionID, errCode, weiXinHeadImg, nickName); //去绑定页面
            }
        } else {
            presenter.loginByOpenId(qqOpenId, wechatOpenId);
        }
    }

    @Override
    public void onUserIdLoaded(UserIdBean userId) {

    }

    @Override
    public void onPrivacyAccepted() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // If a customer id already exists, for example after a login finished elsewhere, the
        // screen closes; the page-start event is still tracked first.
        if (AuthSession.hasCustomerId()) {
            finish();
        }
        TrackingHelper.trackPageStart("auth_code_view_page", "浏览一键登录页面", pageId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.trackPageEnd("auth_code_view_page", "浏览一键登录页面", sourceAlias, pageId);
    }

    /**
     * Built at field init with this activity and passed to getPlatformInfo by authPlatform.
     */
    private UMAuthListener authListener = new LoginOauthAuthListener(this);

    @Subscriber(tag = "destory_login_code_activity_result")
    public void onDestoryLoginCodeActivityEvent(String result) {
        // The isDestroyed and isFinishing checks keep a repeated event from calling finish again.
        if ("true".equals(result) && !isDestroyed() && !isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the countdown's stop listener and halts the countdown before the base teardown.
        if (mSendCodeTv != null) {
            mSendCodeTv.setOnCountDownStopListeners(null);
            mSendCodeTv.stopCountDown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The double-press exit applies only when this is the launch entry and not opened from
        // "oauth_page"; presses at 0 ms and 1500 ms exit, while 0 ms and 2500 ms only show the
        // toast again and restart the window.
        if (DeviceUtils.isLaunchEntry(this) && !"oauth_page".equals(sourceAlias)) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime < 2000) {
                ActivityStack.getInstance().finishAll();
                ActivityUtils.exitApp();
            } else {
                com.quatatec.plus.statistic.util5.ToastUtils.show("再按一次退出应用程序");
                lastBackPressTime = currentTime;
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 检查手机号是否有效
     */
    private void updatePhoneLoginButtonState() {
        String phone = mLoginPhoneEt.getText().toString().replaceAll(" ", "");
        String code = mCodeEt.getText().toString().trim();
        boolean result;
        // 状态 获取验证码时，手机号有效时可点击
        if (mLlCode.getVisibility() == View.GONE) {
            // Before a code is requested, 11 digits are enough: "123 4567 8901" strips to 11
            // characters and enables the button.
            result = phone.length() == 11;
        } else {
            result = phone.length() == 11 && code.length() >= 4;
        }

        mPhoneLoginTv.setEnabled(result);
    }

    /**
     * 检查验证码是否有效
     */
    private void updateLoginButtonEnabled() {
        String phone = mLoginPhoneEt.getText().toString().replaceAll(" ", "");
        String code = mCodeEt.getText().toString().trim();
        // Ignores mLlCode, so typing in the code field also disables the button while the number
        // is short.
        boolean result = phone.length() == 11 && code.length() >= 4;
        mPhoneLoginTv.setEnabled(result);
    }

    private void reportClickEvent(String actionId, String actionName) {
        TrackingHelper.trackClickEvent(actionId, actionName, sourceAlias, pageId);
    }

    private void authPlatform(SHARE_MEDIA platform) {
        // Asks UMShare to drop any stored authorization for the platform, then requests user info;
        // the result arrives through authListener.
        shareApi.deleteOauth(activity, platform, new DeleteOauthAuthListener(this));
        shareApi.getPlatformInfo(LoginCodeActivity.this, platform, authListener);
    }

    private JSONObject buildAccountTypeJson(String accountType) {
        JSONObject params = new JSONObject();
        try {
            params.put("account_type", accountType);
        } catch (JSONException e) {
            LogUtils.error(e.getMessage());
        }
        return params;
    }

    final JSONObject buildLoginFailJson(String accountType, String failType) {
        JSONObject params = new JSONObject();
        try {
            params.put("account_type", accountType);
            // An empty fail type is recorded as "nil"; "no_app" and numeric codes pass through
            // unchanged.
            params.put("fail_type", failType.isEmpty() ? "nil" : failType);
        } catch (JSONException e) {
            LogUtils.error(e.getMessage());
        }
        return params;
    }

    private void showPrivacyDialog() {
        // Because the cancel flag is reset just before the check, the pop-up shows on every start
        // until PRIVACY_DIALOG_IS_CONFIRM_CLICKED is stored; declining finishes the activity.
        Hawk.put("PRIVACY_DIALOG_IS_CANCEL_CLICKED", false);
        if (!Hawk.get("PRIVACY_DIALOG_IS_CANCEL_CLICKED", false) && !Hawk.get("PRIVACY_DIALOG_IS_CONFIRM_CLICKED", false)) {
            new PrivacyPopDialog(
                    this,
                    dialog -> {
                        dialog.dismiss();
                        Hawk.put("PRIVACY_DIALOG_IS_CONFIRM_CLICKED", true);
                    },
                    dialog -> {
                        dialog.dismiss();
                        Hawk.put("PRIVACY_DIALOG_IS_CANCEL_CLICKED", true);
                        finish();
                    }
            ).show();
        }
    }

    /**
     * 未勾选协议时弹出协议确认框
     */
    private void showPrivacyAgreementDialog(Context context) {
        new HuaweiPromptDialog(
                context,
                dialog -> {
                    dialog.dismiss();
                    cbCheck.setChecked(true);
                    Hawk.put("PRIVACY_DIALOG_IS_CONFIRM_CLICKED", false);
                    Hawk.put("EXTRA_PRIVACY_HUAWEI", true);
                },
                dialog -> {
                    dialog.dismiss();
                    // Declining saves the refusal but leaves the checkbox unchanged.
                    Hawk.put("EXTRA_PRIVACY_HUAWEI", false);
                }
        ).show();
    }

    private void reportAgreementClick() {
        JSONObject params = new JSONObject();
        try {
            // Reads the box after the change, so ticking reports "agree" and unticking reports
            // "cancel".
            params.put("click_result", cbCheck.isChecked() ? "agree" : "cancel");
        } catch (JSONException e) {
            LogUtils.error(e.getMessage());
        }
        reportPageEvent("agreement_auth_code_click", "点击用户协议的对勾", params);
    }

    private void reportPageEvent(String actionId, String actionName, JSONObject params) {
        TrackingHelper.trackClickEvent(actionId, actionName, sourceAlias, pageId, params);
    }
}
