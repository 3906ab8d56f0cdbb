/*
 * Runs the screen that binds a phone number, either for a signed-in user from a profile entry
 * (onlyBind true) or to finish a third-party login (onlyBind false), where the stored openId goes
 * out as the WeChat id when platformType is 2 and as the QQ id when it is 3. The same submit
 * button drives the steps: while the code area is hidden it asks the presenter for an SMS code and
 * reveals the area, and once the area is visible it sends the phone and code. Results come back
 * through the UserInfoView callbacks: showUserNotice stores smsType and starts the countdown,
 * showUserName ends a plain bind, and showUserSaved or showUserDetail end a login or a
 * registration. The fields phone and smsType are shared between click handling and these
 * callbacks, so the later callbacks depend on the earlier steps having set them.
 */
package com.cybetra.yami.ui.user.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.utils.ContextUtil;
import com.quatatec.plus.statistic.contract3.UserInfoContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.presenter4.BindPhonePresenter;
import com.quatatec.plus.statistic.tracking.ReyunTracker;
import com.quatatec.statistic.NiuDataAPI;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.TextInputUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;
import com.cybetra.yami.ui.user.widget.ClearEditText;
import com.cybetra.yami.ui.user.widget.CountDownTextView;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class UserBindPhoneActivity extends BaseActivity<BindPhonePresenter> implements UserInfoContract.UserInfoView {
    /**
     * Refreshed from the phone box on each click that passes the quick-tap guard; showUserAvatar,
     * showUserHint and onShuMeiCodeEvent reuse this value without reading the box again.
     */
    String phone;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.send_code_tv)
    CountDownTextView sendCodeTv;
    @BindView(com.huancai.shuangyu.R.id.tv_submit)
    ImageView tvSubmit;
    @BindView(R.id.ll_code)
    RelativeLayout mLlCode;
    private String openId;
    private String headUrl;
    private String nickName;
    /**
     * Read from the launch Intent with a default of -1, and any value other than 2 or 3 sends both
     * the WeChat and the QQ id as empty strings.
     */
    private int platformType;
    /**
     * Starts empty and is set by showUserNotice to the presenter's code, or to "7" by
     * showUserAvatar when its state is "1"; in login mode a non-empty value picks saveUserProfile
     * and an empty one picks requestUserInfo, and "7" also sets the isVoice flag.
     */
    private String smsType = "";
    private String wechatUnionId;
    private boolean onlyBind;//若 onlyBind=True:我的页面绑定手机号,onlyBind=false:登录绑定手机号

    /**
     * Dials the number stored under SP_KEFU_MOBILE, or a bare "tel:" when nothing is stored; if
     * CALL_PHONE is not granted yet, it only raises the request with code 10111 and returns, so a
     * call starts only on an invocation made after the permission is granted.
     */
    public void callHotline() {
        if (requestPermission(Manifest.permission.CALL_PHONE, 10111)) {
            Intent mIntent = new Intent();
            mIntent.setAction(Intent.ACTION_CALL);
            mIntent.setData(Uri.parse("tel:" + SpHelper.getString(UserBindPhoneActivity.this, "SP_KEFU_MOBILE", "")));
            startActivity(mIntent);
        }
    }

    @Override
    public void countTime(long millis) {
        super.countTime(millis);
    }

    @Override
    public void showResult(String value) {
    }

    @Override
    public void onLoadFinish() {
    }

    /**
     * For state "1" this sets smsType to "7" and isVoice to true; for any other state smsType
     * stays as it was and isVoice is false, and in both cases the profile is saved with the
     * current code box.
     */
    @Override
    public void showUserAvatar(String state) {
        String smsCode = etCode.getText().toString().trim();
        String qqOpenId = platformType == 3 ? openId : "";
        String weChatOpenId = platformType == 2 ? openId : "";
        if (state.equals("1")) {
            smsType = "7";
        }
        boolean isVoice = state.equals("1");
        mPresenter.saveUserProfile(phone, weChatOpenId, qqOpenId, wechatUnionId, smsCode, headUrl, nickName, isVoice);
    }

    /**
     * Code 402 wraps msg, with its spaces removed, in a coloured font tag and adds the stored
     * hotline number; 404 shows msg itself as HTML; each of these dialogs gets its own callback,
     * and every other code becomes a plain toast.
     */
    @Override
    public void showUserCode(String msg, int code) {
        Spanned spanned;
        switch (code) {
            case 402:
                spanned = Html.fromHtml("\u56e0\u60a8\u8fdd\u53cd\u5e73\u53f0\u89c4\u5219\uff0c\u60a8\u7684\u8d26\u53f7\u5728<font color=\"#FF2F31\">" + msg.replace(" ", "") + "</font>\u524d\u9650\u5236\u767b\u5f55\uff0c\u5982\u6709\u7591\u95ee\uff0c\u8bf7\u62e8\u6253\u5ba2\u670d\u7535\u8bdd\uff1a" + SpHelper.getString(UserBindPhoneActivity.this, "SP_KEFU_MOBILE", "") + "\u8fdb\u884c\u54a8\u8be2\u3002");
                UserViewUtils.showTipDialog(context, spanned, new UserBindPhoneCallback(this));
                break;
            case 404:
                spanned = Html.fromHtml(msg.replace(" ", ""));
                UserViewUtils.showTipDialog(context, spanned, new UserBindPhoneDialogCallback(this));
                break;
            default:
                com.quatatec.plus.statistic.util5.ToastUtils.showToast(msg);
                break;
        }
    }

    @Override
    public void showUserSign(String msg) {
    }

    /**
     * Only the title is passed on to ShuMeiCodeActivity, and msg is not used.
     */
    @Override
    public void showUserTip(String title, String msg) {
        ShuMeiCodeActivity.start(UserBindPhoneActivity.this, title, "");
    }

    /**
     * The state is stored as the user's phone and bindPhone is set on the cached user; any
     * exception in that update is printed, and finish still runs afterwards.
     */
    @Override
    public void showUserName(String state) {
        try {
            NiuDataAPI.phone(state);
            User user = AuthSession.getCurrentUser();
            user.phone = state;
            user.bindPhone = true;
            AuthSession.setCurrentUser(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();

    }

    /**
     * Submit stays disabled until the code watcher finds an 11-digit phone and a code of at least
     * 4 characters, and the code passed in becomes smsType for the next submit.
     */
    @Override
    public void showUserNotice(String code) {
        tvSubmit.setEnabled(false);
        mLlCode.setVisibility(View.VISIBLE);
        sendCodeTv.startCountDown();
        etCode.requestFocus();
        smsType = code;
    }

    @Override
    public void showUserStatus(String jiu, int quit) {
        // Cases 403, 406 and 6 toast only a non-empty message through one toast helper, while any
        // other value sends the message, even an empty one, to the other helper.
        switch (quit) {
            case 403:
                if (!TextUtils.isEmpty(jiu)) {
                    ToastUtils.show(jiu);
                }
                break;
            case 406:
                if (!TextUtils.isEmpty(jiu)) {
                    ToastUtils.show(jiu);
                }
                break;
            case 6:
                if (!TextUtils.isEmpty(jiu)) {
                    ToastUtils.show(jiu);
                }
                break;
            default:
                com.quatatec.plus.statistic.util5.ToastUtils.showToast(jiu);
                break;
        }
    }

    /**
     * A state of "1" sends type "7" and any other state sends "2", in both cases with the phone
     * saved by the last click.
     */
    @Override
    public void showUserHint(String state) {
        if (state.equals("1")) {
            mPresenter.shareUserInfo(ContextUtil.getContext(), phone, "", "7");
        } else {
            mPresenter.shareUserInfo(ContextUtil.getContext(), phone, "", "2");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_bbind_phone;
    }

    @Override
    public boolean isStatusBarDarkModeEnabled() {
        return false;
    }

    @Override
    public void initViews2() {
        setStatusBarVisibility(View.GONE);
        resetBackground();
        // The presenter is attached before any input is handled, so clicks and watcher callbacks
        // can use mPresenter.
        mPresenter.attachView(this);
        Intent extras = getIntent();
        openId = extras.getStringExtra("openId");
        wechatUnionId = extras.getStringExtra("wechatUnionId");
        // The key "heardUrl" is the same one both start methods write, so changing it here or
        // there alone loses the avatar URL.
        headUrl = extras.getStringExtra("heardUrl");
        nickName = extras.getStringExtra("nickName");
        platformType = extras.getIntExtra("platformType", -1);
        // It defaults to false, so a launch through start(), which never sets it, runs the login
        // flow.
        onlyBind = extras.getBooleanExtra("onlyBind", false);
        // The phone watcher uses the check that looks at the code area's visibility, the code
        // watcher always needs both fields, and any exception from either check is swallowed.
        TextInputUtils.addPhoneWatcher(etPhone, (s, start, before, count) -> {
            try {
                refreshSubmitEnabledWithCode();
            } catch (Exception e) {
            }
        });
        TextInputUtils.addTextWatcher(etCode, (s, start, before, count) -> {
            try {
                refreshSubmitEnabledForCode();
            } catch (Exception e) {
            }
        });
        etPhone.setFilters(TextInputUtils.getPhoneFilters());
        etCode.setFilters(TextInputUtils.getCodeFilters());

    }

    // 验证码区域隐藏时只校验手机号，显示时同时校验验证码
    private void refreshSubmitEnabledWithCode() {
        // Example: "138 0000 0000" becomes 11 digits, which enables submit while the code area is
        // hidden; once it is visible, a code of "123" (3 characters) disables it again.
        String phone = etPhone.getText().toString().replaceAll(" ", "");
        String code = etCode.getText().toString().trim();
        UserBindPhoneActivity.this.tvSubmit.setEnabled(mLlCode.getVisibility() == View.GONE ? (!TextUtils.isEmpty(phone) && phone.length() == 11) : (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && phone.length() == 11 && code.length() >= 4));
    }

    /**
     * This check ignores the code area's visibility and always needs an 11-digit phone plus a code
     * of at least 4 characters.
     */
    private void refreshSubmitEnabledForCode() {
        String phone = etPhone.getText().toString().replaceAll(" ", "");
        String code = etCode.getText().toString().trim();
        UserBindPhoneActivity.this.tvSubmit.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && phone.length() == 11 && code.length() >= 4);
    }

    /**
     * It returns true only when the permission is already granted; otherwise it starts the system
     * request, which answers later, and returns false at once.
     */
    public boolean requestPermission(String permission, int requestCode) {
        int permissionState = ContextCompat.checkSelfPermission(context, permission);
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void initListeners() {
    }

    @OnClick({R.id.send_code_tv, com.huancai.shuangyu.R.id.tv_submit, R.id.img_back})
    public void onViewClicked(View v) {
        // Rapid repeat taps are dropped before phone is reassigned, so the stored phone keeps the
        // value from the last accepted click.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        phone = etPhone.getText().toString().replace(" ", "");
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.send_code_tv:
                if (CommonUtils.isPhoneNumber(phone)) {
                    // This only asks for a code, and the countdown starts later, when the
                    // presenter reports back through showUserNotice.
                    mPresenter.bindUserAccount(phone, "", "", "");
                } else {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                }
                break;
            case com.huancai.shuangyu.R.id.tv_submit:
                String smsCode = etCode.getText().toString().trim();
                String qqOpenId = platformType == 3 ? openId : "";
                String weChatOpenId = platformType == 2 ? openId : "";
                // In both modes, the first submit with a valid phone reveals the code area and
                // disables submit right after the request is sent, without waiting for the
                // presenter's reply.
                if (onlyBind) {
                    //只是绑定手机号
                    if (mLlCode.getVisibility() == View.GONE) {
                        if (CommonUtils.isPhoneNumber(phone)) {
                            mPresenter.bindUserAccount(phone, "", "", "");
                            mLlCode.setVisibility(View.VISIBLE);
                            tvSubmit.setEnabled(false);
                        } else {
                            ToastUtils.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                        }
                    } else {
                        // The second submit in bind-only mode sends the code with type "5"
                        // whatever smsType holds.
                        mPresenter.submitUserInfo(phone, weChatOpenId, qqOpenId, smsCode, "5");
                    }
                } else {
                    //登录绑定获取验证码的入口
                    if (mLlCode.getVisibility() == View.GONE) {
                        if (CommonUtils.isPhoneNumber(phone)) {
                            mPresenter.bindUserAccount(phone, "", "", "");
                            mLlCode.setVisibility(View.VISIBLE);
                            tvSubmit.setEnabled(false);
                        } else {
                            ToastUtils.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                        }
                        //微信登录和QQ登录提交验证码的地方
                    } else if (!TextUtils.isEmpty(smsType)) {
                        mPresenter.saveUserProfile(phone, weChatOpenId, qqOpenId, wechatUnionId, smsCode, headUrl, nickName, smsType.equals("7"));
                        // 尚无短信类型时先查询手机号
                    } else if (smsType.equals("")) {
                        if (CommonUtils.isPhoneNumber(phone)) {
                            mPresenter.requestUserInfo(phone);
                        } else {
                            ToastUtils.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                        }
                    }
                }
                break;
        }
    }

    /**
     * onlyBind is never set here, so the activity opens in login mode.
     */
    public static void start(Context context, String openId, String wechatUnionId, int platformType, String headUrl, String nickName) {
        Intent intent = new Intent(context, UserBindPhoneActivity.class);
        intent.putExtra("openId", openId);
        intent.putExtra("platformType", platformType);
        intent.putExtra("heardUrl", headUrl);
        intent.putExtra("nickName", nickName);
        intent.putExtra("wechatUnionId", wechatUnionId);
        context.startActivity(intent);
    }

    /**
     * When the cached user has both ids, the WeChat id wins (platformType 2); with neither id, a
     * toast is shown and nothing is launched; wechatUnionId is not passed, so it is null in the
     * activity.
     */
    public static void startForOnlyBind(Context context) {
        Intent intent = new Intent(context, UserBindPhoneActivity.class);
        User user = AuthSession.getCurrentUser();
        if (!TextUtils.isEmpty(user.wechatOpenId)){
            intent.putExtra("openId", user.wechatOpenId);
            intent.putExtra("platformType", 2);
        }else if (!TextUtils.isEmpty(user.qqOpenId)){
            intent.putExtra("openId",user.qqOpenId);
            intent.putExtra("platformType", 3);
        }else {
            ToastUtils.show("\u7528\u6237\u4fe1\u606f\u6570\u636e\u5f02\u5e38");
            return;
        }
        intent.putExtra("heardUrl", user.headPortraitUrl);
        intent.putExtra("nickName", user.nickName);
        intent.putExtra("onlyBind", true);
        context.startActivity(intent);
    }

    @Subscriber(tag = "SHUMEI_CODE_RESULT_BIND")
    public void onShuMeiCodeEvent(String pass) {
        // Only the exact string "true" continues, and the comparison is written so a null pass is
        // simply ignored.
        if ("true".equals(pass)) {
            String smsCode = etCode.getText().toString().trim();
            String qqOpenId = platformType == 3 ? openId : "";
            String weChatOpenId = platformType == 2 ? openId : "";
            mPresenter.checkUserRisk("", nickName, phone, weChatOpenId, qqOpenId, wechatUnionId, smsCode, headUrl, nickName, smsType.equals("7"), "", 2);
        }
    }

    /**
     * Tracking runs only for a non-null user, but the user is stored and synced in every case; the
     * screen finishes before EVENT_START_BEAT and then EVENT_LOGIN_IN are posted.
     */
    @Override
    public void showUserSaved(User user, String logInMethod) {
        if (user != null) {
            ReyunTracker.setLoginBusiness(user.uid);
            TrackingHelper.setUserId(user.uid);
            NiuDataAPI.phone(user.phone);
            JSONObject json = new JSONObject();
            try {
                json.put("login_type", logInMethod);
            } catch (JSONException ignored) {
            }
            TrackingHelper.trackCustomEventWithExtra("login", "\u767b\u5f55\u6210\u529f", "", "user_bind_phone", json);
        }
        AuthSession.setCurrentUser(user);
        AuthSession.syncUserToStatistics();
        finish();
        EventBusUtils.post("EVENT_START_BEAT", "start_tag");
        EventBusUtils.post("EVENT_LOGIN_IN", user);
    }

    /**
     * UserEditActivity receives the login nickname only for platformType 2 or 3 and an empty
     * string otherwise; it is started before this screen finishes, and the two events are posted
     * afterwards.
     */
    @Override
    public void showUserDetail(User user, String registerMethod) {
        if (user != null) {
            ReyunTracker.setRegisterAccount(user.uid);
            TrackingHelper.setUserId(user.uid);
            NiuDataAPI.phone(user.phone);
            JSONObject json = new JSONObject();
            try {
                json.put("register_type", registerMethod);
            } catch (JSONException ignored) {
            }
            TrackingHelper.trackCustomEventWithExtra("register", "\u6ce8\u518c\u6210\u529f", "", "user_bind_phone", json);
        }
        AuthSession.setCurrentUser(user);
        String nickName = "";
        if (platformType == 2 || platformType == 3) {
            nickName = this.nickName;
        }
        UserEditActivity.start(context, 2, nickName);
        finish();
        EventBusUtils.post("EVENT_START_BEAT", "start_tag");
        EventBusUtils.post("EVENT_REGISTER_IN", user);
    }

    @Override
    public void showUserWarning(String msg) {
    }

    @Override
    protected void onDestroy() {
        // The null check covers a view field that has already been cleared, as the binding's
        // unbind does; dropping the listeners and stopping the timer keeps the countdown from
        // calling back after the screen is gone.
        super.onDestroy();
        if (sendCodeTv != null) {
            sendCodeTv.setOnCountDownStopListeners(null);
            sendCodeTv.stopCountDown();
        }
    }
}
