/*
 * Acts as the login view for OneKeyLoginPresenter and drives one-key, WeChat, QQ and password
 * sign-in. attachActivity registers it on the EventBus and creates the presenter. Third-party
 * sign-in events feed verifyCode, and presenter callbacks either finish login at once or first
 * start ShuMeiCodeActivity. The verification result returns on the SHUMEI_CODE_RESULT tag, where
 * the stored currentUser, loginType, oauthParams, oneKeyLoginResult and verifyToken decide what to
 * submit or complete. Success records tracking, stores the user in AuthSession and posts events
 * that close the one-key auth page. cleanup undoes attachActivity, and buildOneKeyLoginView
 * separately builds the auth page's UiConfig.
 */
package com.cybetra.yami.ui.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.contract3.LoginContract;
import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.plus.statistic.core.UiConfig;
import com.quatatec.plus.statistic.presenter4.OneKeyLoginPresenter;
import com.quatatec.plus.statistic.tracking.ReyunTracker;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.statistic.NiuDataAPI;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.app.ActivityHolder;
import com.cybetra.yami.ui.user.bean.OneKeyLoginResult;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.UserViewUtils;
import com.cybetra.yami.ui.user.view.PrivacyPopDialog;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LoginManager implements LoginContract.LoginView {

    /**
     * This is the holder idiom. INSTANCE is created when the JVM first initialises this nested
     * class, which happens on the first getInstance call, and class initialisation makes that
     * happen once across threads.
     */
    private static class InstanceHolder {
        private static final LoginManager INSTANCE = new LoginManager();
    }

    public static LoginManager getInstance() {
       return LoginManager.InstanceHolder.INSTANCE;
    }

    /**
     * Holds the user from the latest showUserLogin or showUserBind, so that onEvent(String) can
     * finish login or registration after verification. attachActivity resets it to null.
     */
    private User currentUser;
    /**
     * Labels the sign-in route. The third-party handlers and presenter callbacks write it,
     * onDestoryLoginCodeActivityEvent compares it, and tracking sends it as login_type. It starts
     * as "" so equals calls work before any route is set.
     */
    private String loginType="";
    /**
     * Set by showUserBind and sent as register_type in the registration tracking event.
     */
    private String registerType = "";



    /**
     * Held weakly so the singleton does not keep the attached activity alive; get() returns null
     * once the activity is collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Holds the third-party callback map; the keys read are openid, unionid, iconurl and name.
     */
    private Map<String, String> oauthParams;
    private OneKeyLoginPresenter loginPresenter;
    /**
     * Kept from setOneKeyLoginResult so submitDeviceProbe can use it after verification.
     */
    private OneKeyLoginResult oneKeyLoginResult;
    private String verifyToken;//接收数美code

    private LoginManager() {
    }

    /**
     * Implemented by callers of buildOneKeyLoginView and handed to OtherLoginClickListener for the
     * platform row's other-login view.
     */
    public interface OneKeyLoginCallback {
        void onLoginClicked();
    }

    /**
     * Opens the code-login page from inside the package; true also closes the one-key auth page
     * (see openLoginCodeActivity).
     */
    static void openLoginCode(boolean isClearTask){
        openLoginCodeActivity(isClearTask);
    }

    /**
     * Dials the number stored under SP_KEFU_MOBILE, and an empty default gives just "tel:".
     * Without CALL_PHONE, this call only asks for the permission and dials nothing, so the user
     * has to trigger it again after granting.
     */
    void callCustomerService() {
        Activity topActivity = ActivityHolder.getInstance().getActivity();

        // 10111 is the request code the activity gets back in onRequestPermissionsResult.
        boolean hasPermission = checkAndRequestPermission(Manifest.permission.CALL_PHONE, 10111);

        if (hasPermission) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + SpHelper.getString(topActivity, "SP_KEFU_MOBILE", ""));
            intent.setData(data);
            topActivity.startActivity(intent);
        }
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    @Override
    public void onLoginStart() {
        openLoginCodeActivity(true);
    }

    @Override
    public void onLoginEnd() {
        // LoadingDialogs is dismissed only while a top activity exists.
        if(ActivityHolder.getInstance().getActivity() != null){
            LoadingDialogs.dismiss();
        }
    }

    @Override
    public void onLoginTimeout() {
    }

    /**
     * Must run before any presenter call, including setOneKeyLoginResult and the EventBus
     * handlers; attachActivity does it.
     */
    public void initPresenter() {
        loginPresenter = new OneKeyLoginPresenter();
        loginPresenter.attachView(this);
    }

    public void releasePresenter() {
        if (null != loginPresenter) {
            loginPresenter.onDestroy();
        }
    }

    /**
     * Undoes attachActivity. Afterwards, unless the privacy dialog's cancel flag is set, it
     * reopens LoginActivity when the device requires login. It relies on the activityRef set by
     * attachActivity.
     */
    public void cleanup() {
        getInstance().unregisterEventBus();
        getInstance().releasePresenter();
        if( !Hawk.get("PRIVACY_DIALOG_IS_CANCEL_CLICKED",false)&& DeviceUtils.isLoginRequired(activityRef.get())){
            LoginActivity.start(activityRef.get());
        }

    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "SHUMEI_CODE_RESULT")
    public void onDestoryLoginCodeActivityEvent(String shuMeiResult) {
        if ("true".equals(shuMeiResult)) {
            if (TextUtils.equals(loginType, "thirdparty_onekey_register")) {
                loginPresenter.submitDeviceProbe(oneKeyLoginResult, verifyToken,2);
            } else if (oauthParams != null) {
                String openId = oauthParams.get("openid");
                // For loginType thirdparty_QQ_login and openid abc, weChatOpenId is "" and
                // qqOpenId is abc.
                String weChatOpenId = loginType.equals("thirdparty_wechat_login") ? openId : "";
                String qqOpenId = loginType.equals("thirdparty_QQ_login") ? openId : "";
                loginPresenter.loginThirdParty(weChatOpenId, qqOpenId, "",2);
            }
        } else {
            onLoginStart();
        }
    }

    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void onEvent(User user) {
        // Posted by onLoginSuccess itself, so a completed login closes the one-key auth page.
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    @Subscriber(tag = "EVENT_CLOSE_ONE_KEY_LOGIN")
    public void onOneKeyCloseEvent(String closeType) {
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    @Subscriber(tag = "EVENT_THIRDPARTY_QQ_LOGIN")
    public void onQQLoginCallbackEvent(Map<String, String> params) {
        // The identity check skips a repost of the same map object, so one callback starts
        // verifyCode only once. An equal but new map is handled again.
        if (params != null && this.oauthParams != params) {
            this.oauthParams = params;
            loginType = "thirdparty_QQ_login";
            // The QQ route sends 3 with the openid in the third argument, while the WeChat route
            // below sends 2 with the openid second.
            loginPresenter.verifyCode(3,"", this.oauthParams.get("openid"));
        }
    }

    @Subscriber(tag = "EVENT_REGISTER_IN")
    public void onRegisterEvent(User user) {
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    @Subscriber(tag = "EVENT_THIRDPARTY_WECHAT_LOGIN")
    public void onWechatCallbackEvent(Map<String, String> params) {
        if (params != null && this.oauthParams != params) {
            this.oauthParams = params;
            loginType = "thirdparty_wechat_login";
            loginPresenter.verifyCode(2, this.oauthParams.get("openid"), "");
        }
    }

    @Subscriber(tag = "SHUMEI_CODE_RESULT")
    public void onEvent(String shuMeiResult) {
        if ("true".equals(shuMeiResult)) {
            if (null != currentUser) {
                if ("REGISTER".equals(currentUser.loginOrRegister)) {// 注册
                    onRegisterSuccess(currentUser);
                } else if ("LOGIN".equals(currentUser.loginOrRegister)) {// 登录
                    onLoginSuccess(currentUser);
                }
            }
        } else {
            openLoginCodeActivity(true);
        }
    }

    /**
     * The verification result arrives later on SHUMEI_CODE_RESULT. Nothing starts if there is no
     * top activity.
     */
    private void startShuMeiVerify(User user) {
        Activity curActivity = ActivityHolder.getInstance().getActivity();
        if (null != curActivity) {
            ShuMeiCodeActivity.start(curActivity, user.customerId);
        }
    }

    /**
     * Clearing currentUser and oauthParams stops a previous attempt's user from being completed
     * and lets a new params map pass the identity check. Channels containing HUAWEI_CHANNEL skip
     * the privacy dialog here.
     */
    public void attachActivity(Activity activity) {
        currentUser = null;
        oauthParams = null;
        activityRef = new WeakReference<>(activity);
        getInstance().registerEventBus();
        getInstance().initPresenter();
        if (!DeviceUtils.getChannel(activity).contains(DeviceUtils.HUAWEI_CHANNEL)) {
            showPrivacyDialog(activity);
        }

    }

    @Override
    public void showUserLogin(User user, boolean isFastLogin,String loginType) {
        currentUser = user;
        this.loginType = loginType;
        if (isFastLogin) {
            onLoginSuccess(currentUser);
        } else {
            startShuMeiVerify(user);
        }

    }


    @Override
    public void showCodeResult(String msg, int code) {
        switch (code) {
            case 402:
                Activity activity = ActivityHolder.getInstance().getActivity();
                showProtocolDialog(Html.fromHtml("因您违反平台规则，您的账号在<font color=\"#FF2F31\">"+ msg.replace(" ", "")+"</font>前限制登录，如有疑问，请拨打客服电话："+ SpHelper.getString(activity, "SP_KEFU_MOBILE", "")+"进行咨询。"));
                break;
            case 404:
                showProtocolDialog( Html.fromHtml(msg.replace(" ", "")));
                break;
            default:
                ToastUtils.showToast(msg);
                break;
        }
    }

    @Override
    public void showPasswordResult(String customerId, String loginType) {
        this.loginType = loginType;
        ShuMeiCodeActivity.start(ActivityHolder.getInstance().getActivity(), customerId);
    }

    @Override
    public void requestCustomerService(String phone) {

    }

    @Override
    public void shareRoom(String imgPath, String link) {

    }

    /**
     * 提示隐私信息
     */
    private void showPrivacyDialog(final Context context) {
        // This reset makes the cancel part of the next check false, so the dialog is skipped only
        // when the confirm flag is set.
        Hawk.put("PRIVACY_DIALOG_IS_CANCEL_CLICKED",false);
        if( Hawk.get("PRIVACY_DIALOG_IS_CANCEL_CLICKED",false)|| Hawk.get("PRIVACY_DIALOG_IS_CONFIRM_CLICKED",false)){
            return;
        }
        PrivacyPopDialog PrivacyPopDialog = new PrivacyPopDialog(context,new PrivacyConfirmListener(this),new PrivacyCancelListener(this));
        PrivacyPopDialog.show();
    }

    @Override
    public void showRegisterError(String msg, int code) {

    }

    @Override
    public void showVerifyResult(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    /**
     * A null user skips tracking and the edit page but still syncs statistics, posts
     * EVENT_START_BEAT and closes the auth page.
     */
    private void onRegisterSuccess(User user) {
        if(null != user) {
            //热云注册的账号id
            ReyunTracker.setRegisterAccount(user.uid);
            TrackingHelper.setUserId(user.uid);
            //统计内容
            NiuDataAPI.phone(user.phone);


            JSONObject extraInfo = new JSONObject();
            try {
                // JSONException is a checked exception. With a string key and a string value, put
                // does not throw here.
                extraInfo.put("register_type", registerType);
            } catch (JSONException ignored) {
            }
            TrackingHelper.trackCustomEventWithExtra("register", "注册成功", "", "oauth_page", extraInfo);
        }
        if (user!=null){
            AuthSession.setCurrentUser(user);
            Activity topActivity = ActivityHolder.getInstance().getActivity();
            if (topActivity != null) {
                // Opens the profile editor in mode 1 with the registered nickname.
                UserEditActivity.start(topActivity,1,user.nickName);
            }
        }
        AuthSession.syncUserToStatistics();
        EventBusHelper.post("EVENT_START_BEAT", "start_tag");
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    @Override
    public void showRegisterResult(String msg, boolean shouldDialog) {
        final Activity activity = ActivityHolder.getInstance().getActivity();
        if(null != activity) {
            LoadingDialogs.show(activity,shouldDialog);
        }
    }


    @Override
    public void showLoading() {

    }



    public void onPause() {
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it fires the system
     * request and returns false at once, before the user answers.
     */
    private boolean checkAndRequestPermission(String permission, int requestCode) {
        Activity curActivity = ActivityHolder.getInstance().getActivity();
        if (ContextCompat.checkSelfPermission(curActivity, permission) == PackageManager.PERMISSION_GRANTED) {// 已经有权限
            return true;
        } else {// 没有权限
            ActivityCompat.requestPermissions(curActivity, new String[]{permission}, requestCode);
            return false;
        }
    }

    /**
     * Unlike onRegisterSuccess, AuthSession.setCurrentUser and the posts run even for a null user.
     * The EVENT_LOGIN_IN post also reaches onEvent(User) in this class, which closes the one-key
     * auth page.
     */
    private void onLoginSuccess(User user) {
        if (null != user) {
            ReyunTracker.setLoginBusiness(user.uid);
            TrackingHelper.setUserId(user.uid);
            //统计内容
            NiuDataAPI.phone(user.phone);

            JSONObject extraInfo = new JSONObject();
            try {
                extraInfo.put("login_type", this.loginType);
            } catch (JSONException ignored) {
            }
            TrackingHelper.trackCustomEventWithExtra("login", "登录成功", "", "oauth_page", extraInfo);
        }
        AuthSession.setCurrentUser(user);
        AuthSession.syncUserToStatistics();
        EventBusHelper.post("ON_REFRESH_MEDAL_INFO", "refresh_medal_info");
        EventBusHelper.post("EVENT_START_BEAT", "start_tag");
        EventBusHelper.post("EVENT_LOGIN_IN", user);
    }

    /**
     * Stores the result for a later submitDeviceProbe, then starts one-key login; initPresenter
     * must have run first.
     */
    public void setOneKeyLoginResult(OneKeyLoginResult oneKeyLoginResult) {
        this.oneKeyLoginResult = oneKeyLoginResult;
        loginPresenter.oneKeyLogin(oneKeyLoginResult);
    }

    @Override
    public void showLoginError(int type, String msg) {
        if (oauthParams == null) {
            return;
        }
        String openId = oauthParams.get("openid");
        String wxOpenId = "";
        String qqOpenId = "";
        String unionId = oauthParams.get("unionid");
        String iconUrl = oauthParams.get("iconurl");
        String nickName = oauthParams.get("name");
        if (type == 3) {
            qqOpenId = openId;
        }
        if (type == 2) {
            wxOpenId = openId;
            unionId = oauthParams.get("unionid");
        } else {
            unionId = "";
        }

        if (msg.equals("0")) {
            Activity activity = ActivityHolder.getInstance().getActivity();
            if (null != activity) {
                boolean isNeedBind = SpHelper.getBoolean(activityRef.get(), "SP_IS_NEED_BIND_PHONE",false);
                if(isNeedBind){
                    loginPresenter.registerAccount(wxOpenId, qqOpenId);
                }else {
                    UserBindPhoneActivity.start(activityRef.get(), openId, unionId, type,iconUrl,nickName);
                }

            }


        } else {
            Activity curActivity = ActivityHolder.getInstance().getActivity();
            if (null != curActivity) {
                loginPresenter.modifyPassword(wxOpenId, qqOpenId, DeviceUtils.getDeviceId(curActivity));
            }
        }

    }

    //拉起登录页面
    private static void openLoginCodeActivity(boolean isClearTask) {
        // Does nothing without a top activity. isClearTask true uses launchActivity and closes the
        // one-key auth page, while false opens with source oauth_page and leaves that page open.
        Activity topActivity = ActivityHolder.getInstance().getActivity();
        if(topActivity != null) {
            if(isClearTask){
                LoginCodeActivity.launchActivity(topActivity);
                //关闭一键登录页
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }else {
                LoginCodeActivity.launchWithSource(topActivity,"oauth_page");
            }
        }
    }

    @Override
    public void showUserBind(User user, boolean shouldDialog, String registerType) {
        currentUser = user;
        this.registerType = registerType;
        if (shouldDialog) {
            onRegisterSuccess(currentUser);
        } else {
            startShuMeiVerify(currentUser);
        }
    }

    /**
     * 协议对话框
     */
    private void showProtocolDialog(Spanned message) {

        Activity activity = ActivityHolder.getInstance().getActivity();
        // LoginOauthCallback receives this manager for the tip dialog.
        UserViewUtils.showTipDialog(activity, message, new LoginOauthCallback(this));
    }


    /**
     * 一键登录页面
     */
    public UiConfig buildOneKeyLoginView(Context context, OneKeyLoginCallback callback) {

        // Measures the horizontal slack left beside a 195dp-wide area. If the screen is 1080px and
        // dp2px(195) is 585, widthOffset is 495 and halfOffset is 247 after integer division. The
        // benji end margin then becomes dp2px(123)+247, and the login button's Y offset becomes
        // px2dp(247)+73.
        int widthOffset = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 195.0F);
        LogUtils.debug("ShanYan result= " + widthOffset);

        Drawable background = ContextCompat.getDrawable(context, R.drawable.ic_login_onkey_btn_bg);



        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout allLayout = (FrameLayout) inflater.inflate(R.layout.view_one_key_scroll_bg, null);
        RelativeLayout.LayoutParams allLayoutLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        allLayout.setLayoutParams(allLayoutLayoutParams);


        FrameLayout closeLayout = (FrameLayout) inflater.inflate(R.layout.view_onekey_login_close, null);
        RelativeLayout.LayoutParams closeLayoutLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeLayout.setLayoutParams(closeLayoutLayoutParams);
        // The close button shows only when login is optional.
        if (!DeviceUtils.isLoginRequired(context)) {
            closeLayout.setVisibility(View.VISIBLE);
        } else {
            closeLayout.setVisibility(View.GONE);
        }

        FrameLayout logoLayout = (FrameLayout) inflater.inflate(R.layout.view_onekey_login_logo, null);
        RelativeLayout.LayoutParams logoLayoutLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        logoLayoutLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        logoLayout.setLayoutParams(logoLayoutLayoutParams);


        FrameLayout benjiLayout = (FrameLayout) inflater.inflate(R.layout.view_onekey_login_benji, null);
        RelativeLayout.LayoutParams benjiLayoutLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int halfOffset = widthOffset / 2;
        benjiLayoutLayoutParams.setMargins(0, DensityUtils.dp2px(context,366.0F), DensityUtils.dp2px(context,123.0F) + halfOffset, 0);
        benjiLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        benjiLayout.setLayoutParams(benjiLayoutLayoutParams);

        // Places this row bottom-centred, 90dp up. Its rl_login_other view reports taps to
        // callback through OtherLoginClickListener.
        final RelativeLayout platformRytLayout = (RelativeLayout) inflater.inflate(R.layout.view_onekey_login_platform, null);
        RelativeLayout.LayoutParams platformLayoutLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        platformLayoutLayoutParams.setMargins(0, 0, 0, DensityUtils.dpToPx(90));
        platformLayoutLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        platformLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        platformRytLayout.setLayoutParams(platformLayoutLayoutParams);
        RelativeLayout rt_login_other = platformRytLayout.findViewById(R.id.rl_login_other);
        rt_login_other.setOnClickListener(new OtherLoginClickListener(this, callback));

        Drawable unCheckDraw = context.getResources().getDrawable(R.drawable.icon_at_friend_check_normal);

        Drawable checkDraw = 	context.getResources().getDrawable(R.drawable.icon_at_friend_check_select);

        // Only the HUAWEI channel shows the checkbox, starting from the stored
        // EXTRA_PRIVACY_HUAWEI flag with a default of false. Other channels hide it and keep it
        // checked.
        boolean isHuaWei = DeviceUtils.getChannel(context).contains(DeviceUtils.HUAWEI_CHANNEL);
        boolean checkPrivacy = true;
        if (isHuaWei) {
            checkPrivacy = Hawk.get("EXTRA_PRIVACY_HUAWEI",false);
        }

        // Custom views are added in the order close, logo, benji, platform, then full-screen
        // background. Taps on the close view go to OauthCloseListener.
        return new UiConfig.UiConfigBuilder()
                .setFullScreen(true)
                .setStatusBarHidden(true)
                .setNavigationBarHidden(true)
                .setLogBtnTextColor(-1)
                .setLogBtnWidth(364)
                .setLogBtnHeight(120)
                .setLogBtnTextSize(18)
                .setLogBtnOffsetY(DensityUtils.px2dp(context, (float) halfOffset) + 73)
                .setLogBtnText("")
                .setLogBtnBackground(background)
                .setAppNameOffsetY(394)
                .setAppNameOffsetX(317)
                .setSloganOffsetY(57)
                .setPrivacyOne("用户协议", ApiUrls.PLATFORM_PROTOCOL_URL)
                .setPrivacyColors(0x99FFFFFF,0xB4FF78FD)
                .setPrivacyTextSize(12)
                .setPrivacyTwo("隐私政策", ApiUrls.USER_PRIVACY_URL)
                .setPrivacyOffsetBottomY(18)
                .setPrivacyText("登录即代表同意", "和", "、", "、", "并授权双鱼获得本机号码")
                .setLoadingView(new RelativeLayout(context))
                .setOperatorSloganColor(0x99FFFFFF)
                .setOperatorSloganOffsetY(343)
                .setOperatorSloganTextSize(12)
                .setPrivacyUnderline(false)
                .setPrivacyChecked(checkPrivacy)
                .setUncheckedImage(unCheckDraw)
                .setCheckedImage(checkDraw)
                .setCheckBoxSize(18, 18)
                .setCheckBoxHidden(!isHuaWei)
                .setCheckBoxMargin(10,10,10,10)
                .setPrivacyToastText("")
                .setPrivacyToastText("请先同意哦~")
                .addCustomView(closeLayout, false, false, new OauthCloseListener(this))
                .addCustomView(logoLayout, false, false, null)
                .addCustomView(benjiLayout, false, false, null)
                .addCustomView(platformRytLayout, false, false, null)
                .addCustomView(allLayout, false, false, null)
                .build();

    }
}
