/*
 * Drives the home screen by issuing server requests through the inherited subscribe method, each
 * paired with a callback object that holds this presenter. It also shows the home, permission,
 * update and one-click greeting dialogs. Startup loading is deferred: IdleFetchHandler runs
 * loadHomeData once the main looper is idle, which starts the profile, config, version, live list,
 * payment, game resource and refund requests. Several flows chain together:
 * checkJuvenileProtection leads to checkNewUserGift, which either requests cancelSignIn or falls
 * through to checkSayHiRemind. That step locates the device and then requests a conversation list
 * page tagged with the city code. Preference flags in SpHelper and Hawk, keyed by customer id or
 * by day, keep one-time prompts from repeating.
 */
package com.quatatec.plus.statistic.presenter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.contract4.SignInContract;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.avatar.NotificationPermissionUtils;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.message.SayHiHelper;
import com.quatatec.plus.statistic.permission.PermissionChecker;
import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.statistic.NiuDataAPI;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.update.UpdateAgent;
import com.cybetra.yami.common.utils.AMapLocationUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.AppVersion;
import com.cybetra.yami.ui.home.bean.GameStateBean;
import com.cybetra.yami.ui.home.bean.HomeDialogBean;
import com.cybetra.yami.ui.home.bean.SignInEntity;
import com.cybetra.yami.ui.live.utils.FileDownloader;
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean;
import com.cybetra.yami.ui.user.module.juvenile.JuvenileProtectionCloseActivity;
import com.cybetra.yami.ui.user.module.juvenile.JuvenileTipFragment;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen presenter. Every request goes through subscribe with a callback object that holds
 * this presenter, and results come back through those callbacks.
 */
public class HomePresenter extends BasePresenter<SignInContract.SignInView> implements SignInContract.SignInCallback {

    /**
     * When true, showPermissionDialog skips the dialog and only submits the record; it is set from
     * outside through setSkipPermission.
     */
    private  boolean skipPermission=false;
    /**
     * Set once the user taps either button of the permission dialog, so later showPermissionDialog
     * calls submit the record without showing the dialog again for the life of this presenter.
     */
    private boolean permissionHandled=false;

    /**
     * The single home promo dialog; showHomeDialog returns early while it is showing, so these
     * dialogs never stack.
     */
    Dialog homeDialog;
    /**
     * Held so that a second showPermissionDialog call while it is visible does nothing.
     */
    public Dialog permissionDialog;

    /**
     * Created at most once, by checkUpdate; until then updateApp does nothing.
     */
    UpdateAgent updateAgent;
    /**
     * Once checkUpdate sets this to true, it stays true for the life of the presenter.
     */
    boolean needUpdate;

    /**
     * Pending home dialog items; tapping the image in showHomeDialog removes the shown item from
     * this list.
     */
    public List<HomeDialogBean> homeDialogs;
    /**
     * Weak, so the presenter does not keep a dismissed popup alive; checkNewUserGift treats a
     * cleared reference as not showing.
     */
    private WeakReference<JuvenileTipFragment> juvenileTipFragment;

    /**
     * Runs on the shared SerialExecutor: LoginWaitTask waits there, off the main thread.
     */
    public void subscribeEvents() {
        SerialExecutor.getInstance().execute(new LoginWaitTask(this));
    }

    /* 加载主页信息 */
    final void loadHomeData() {
        // Each call below starts its own request with its own callback, and none of them reads
        // another's result here.
        loadUserProfile();
        loadTopConfig();
        /* 版本更新检测 */
        checkAppVersion();
        loadLiveList();
        loadConfigList();
        /* 相关支付渠道开关 */
        loadPaySwitch();
        loadGameResource();
        loadCatPartConfig();
        /* 加载用户退款默认原因 */
        loadRefundReason();
    }

    private void loadPaySwitch() {
        // The same bigCode/smallCode request shape is used by loadRefundReason and
        // loadGameResource, each with its own endpoint and callback.
        HashMap<String, String> params = new HashMap<>();
        /*
         * 配置项编码 - 大类
         */
        params.put("bigCode", "paySwitch");
        /*
         * 配置项编码 - 子类
         */
        params.put("smallCode", "");
        /*
         * 转化JSON格式 - requestbody
         */
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().getPaySwitchConfig(requestBody), new PaySwitchCallback(this));
    }

    /* 加载用户退款默认原因
     */
    private void loadRefundReason() {
        HashMap<String, String> params = new HashMap<>();
        /*
         * 配置项编码 - 大类
         */
        params.put("bigCode", "RefundReason");
        /*
         * 配置项编码 - 子类
         */
        params.put("smallCode", "defaultReason");
        /*
         * 转化JSON格式 - requestbody
         */
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().getRefundReasonConfig(requestBody), new RefundDefaultReasonCallback(this));
    }

    private void loadNearbyByCity(String cityCode) {
        // Asks the IM sender for a conversation list page with the arguments 0L and 76. The city
        // code is handed to the callback, so the location found by requestLocation travels with
        // the result.
        ImMessageSender.getConversationListPage(0L, 76, new ConversationListCallback(this,cityCode));
    }

    final void showOneClickSayHiList(List<OneClickSayHiBean.OneClickSayHiItemBean> dataList, String scene) {
        // A null list returns before the show-time preferences are written, so checkSayHiRemind
        // may still prompt later today.
        if (dataList == null) {
            return;
        }
        /* 记录今天已弹出一键打招呼 */
        SpHelper.putString(context, "SP_ONE_CLICK_SAY_HI_REMIND_SHOW_TIME", DateUtils.getTodayDate());
        // Together with the date written just above, this flag is what checkSayHiRemind reads:
        // today's date plus true means no second prompt today.
        SpHelper.putBoolean(context, "SP_ONE_CLICK_SAY_HI_REMIND_SHOW_TIME_IS_SHOW", true);
        /* 显示一键打招呼对话框 */
        DialogUtils.showOneClickSayHiDialog(context, 0, dataList, customerIds -> {
            // A null or empty selection sends nothing. Otherwise the sent flag is cleared first,
            // then one greeting is sent per selected user with the same scene.
            if (customerIds != null && customerIds.size() > 0) {
                SayHiHelper.oneClickSayHiSent = false;
                for (OneClickSayHiBean.OneClickSayHiItemBean bean : customerIds) {
                    SayHiHelper.oneClickSayHi(bean.nickName, bean.customerId, bean.headPortraitUrl, scene);
                }
            }
        });
    }

    private void loadConfigList() {
        subscribe(HttpClientManager.getApiD().getConfigList(), new TodayRecommendSubscriber2(this));
    }

    final void downloadFile(String url, String name, int position) {

        Log.i("testDownLoadOk","开始下载"+url);

        try {
            // Exceptions thrown while starting the download are swallowed. The callback receives
            // the url, the list position and the file name, and files go to the gift directory
            // that downloadAssetsIfNeeded checks.
            FileDownloader.getInstance().download(url, GiftFileUtils.getGiftDir(), name, new DownloadFileCallback(this, url, position, name));
        } catch (Exception ignore) {

        }
    }

    private void loadCatPartConfig() {
        // Unlike the other config requests, only bigCode is sent here.
        HashMap<String, String> params0 = new HashMap<String, String>();
        /*
         * 配置项编码 - 大类
         */
        params0.put("bigCode", "catpart");
        /*
         * 转化JSON格式 - requestbody
         */
        RequestBody requestBody = HttpClientManager.toRequestBody(params0);
        subscribe(HttpClientManager.getApiF().getCatPartConfig(requestBody), new RefundReasonCallback(this));
    }

    private void loadGameResource() {
        HashMap<String, String> params = new HashMap<>();
        /*
         * 配置项编码 - 大类
         */
        params.put("bigCode", "APP");
        /*
         * 配置项编码 - 子类
         */
        params.put("smallCode", "game_resource_5");
        /*
         * 转化JSON格式 - requestbody
         */
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().getGameResourceConfig(requestBody), new GameResSubscriber(this));
    }

    public void loadConfig() {
        subscribe(HttpClientManager.getApiD().getConfig(), new LoadConfigCallback(this));
    }

    public void loadUserStatus() {
        // Without a customer id no status request is made and the juvenile protection check runs
        // instead; that check returns at once when AuthSession.hasCustomerId is false.
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            checkJuvenileProtection();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody requestBody1 = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().getUserStatus(requestBody1), new SignInCallback(this));
    }

    public void loadUserSetting() {
        // Logged-out users get no settings request.
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().getUserSetting(requestBody), new UserVcarCallback(this));
    }

    public boolean hasPhoneAndLocationPermissions() {
        // These are the same three permissions the permission dialog requests.
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        return PermissionChecker.hasPermissions((Context) activity, perms);
    }

    /* 首页弹窗
     */
    public void showHomeDialog(HomeDialogBean bean, String signcode) {
        // Only one home dialog at a time: a call made while one is showing is dropped, not queued.
        if (homeDialog != null && homeDialog.isShowing()) {
            return;
        }
        homeDialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home, null);

        ImageView iv_dialog = view.findViewById(R.id.iv_dialog);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        ImageLoader2.load(iv_dialog, bean.headPortraitUrl, R.mipmap.icon_man);
        iv_cancel.setOnClickListener(new DismissClickListener(this,signcode));
        // A one-element array lets the click lambda read the creation time, because captured
        // locals must be effectively final.
        final long[] startTime = {System.currentTimeMillis()};
        iv_dialog.setOnClickListener(v -> {
            // A blank sourceUrl skips only the jump; the item is still removed and the dialog
            // still closes.
            if (!TextUtils.isEmpty(bean.sourceUrl)) {
                UrlJumpUtils.jump(v.getContext(), bean.sourceUrl);
                long endTime = (System.currentTimeMillis() - startTime[0]) / 1000;
            }
            /* 点击后从待显示列表中移除 */
            try {
                if (homeDialogs != null && homeDialogs.size() > 0) {
                    homeDialogs.remove(bean);
                }
            } catch (Exception exception) {
                // A failed removal, such as from a list that rejects removal, is only logged, so
                // the dismiss below still runs.
                LogUtils.e(exception.getMessage());
            }
            homeDialog.dismiss();
        });
        homeDialog.setContentView(view);
        if (homeDialog.isShowing()) {
            return;
        }
        homeDialog.show();
        // Set after show so that back presses and outside touches cannot close it; only the cancel
        // or image taps do.
        homeDialog.setCancelable(false);
        homeDialog.setCanceledOnTouchOutside(false);
        homeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    private void checkAppVersion() {
        // The version string sent is a fixed literal, the same one loadTopConfig and
        // signInWithCode send.
        subscribe(HttpClientManager.getApiB().checkAppVersion(
                "9",
                /*android安卓 */
                "2",
                "3.4.1"), new FloorBannerCallback(this));
    }

    public void checkUpdate(AppVersion bean) {
        // With no version info there is no update, so the guide-after event fires right away.
        if (bean == null || TextUtils.isEmpty(bean.versionNumber)) {
            notifyGuideAfter();
            return;
        }
        String version_now = DeviceUtils.getVersionName();
        int versionCode = DeviceUtils.getVersionCode();
        // An empty code leaves versionCode_next at 0, which fails the versionCode check below and
        // ends in notifyGuideAfter. A non-numeric code throws NumberFormatException.
        int versionCode_next = 0;
        if (!TextUtils.isEmpty(bean.code)) {
            versionCode_next = Integer.parseInt(bean.code);
        }
        /* 版本号去掉分隔点后比较 */
        int banbenhao = 240;
        // Dots are stripped and the digits read as one integer, e.g. "3.4.1" becomes 341 and
        // "3.10.0" becomes 3100.
        int latest = Integer.valueOf(bean.versionNumber.replaceAll("\\.", "")).intValue();
        int old = Integer.valueOf(version_now.replaceAll("\\.", "")).intValue();
        // The server version must exceed the installed one by more than banbenhao. With old 341,
        // latest 600 gives 360 > 341 and sets needUpdate, while latest 580 gives 340 and does not.
        if ((latest - banbenhao) > old) {
            needUpdate = true;
        }
        // An update needs all of these: a version name, needUpdate, a higher server build code and
        // a download URL. Otherwise the guide-after event fires instead.
        if (!TextUtils.isEmpty(version_now) && needUpdate && versionCode < versionCode_next && !TextUtils.isEmpty(bean.downloadUrl)) {
            TextUtils.equals(bean.forcedUpdate, "1");
            // The agent is built only once; a later qualifying call neither starts another update
            // nor fires notifyGuideAfter.
            if (updateAgent == null) {
                updateAgent = new UpdateAgent(activity, bean, new CancelListener(this));
                updateAgent.startUpdate();
            }

        } else {
            notifyGuideAfter();
        }
    }

    public void updateApp() {
        if (updateAgent != null) {
            updateAgent.update();
        }
    }

    public void loadHomeBanner() {
        // Sends an empty JSON body.
        RequestBody requestBody = HttpClientManager.toRequestBody(new HashMap<String, String>());
        subscribe(HttpClientManager.getApiF().getHomeBanner(requestBody), new AppTabsCallback(this));
    }

    public void loadLiveList() {
        HashMap<String, String> params = new HashMap<>();
        // Requests the first page of 40 items with refreshFlag set.
        params.put("customerId", AuthSession.getCustomerId());
        params.put("pageIndex", "0");
        params.put("pageSize", "40");
        params.put("liveTypeId", "100");
        params.put("refreshFlag", "1");
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getLiveList(requestBody), new HomeListSubscriber2(this));
    }

    @Override
    public void cancelSignIn() {
        // Reached from checkNewUserGift the first time that prompt is allowed for a customer.
        subscribe(HttpClientManager.getApiF().cancelSignIn(), new GiftPackageCallback(this));
    }

    @Override
    public void loadGiftPackage() {
        // Logged-out users send nothing.
        if (AuthSession.hasCustomerId()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("customerId", AuthSession.getCustomerId());
            subscribe(HttpClientManager.getApiF().receiveGiftPackage(HttpClientManager.toRequestBody(params)), new TailLightCallback(this));
        }
    }

    public void checkMessageNotify() {
        boolean b = SpHelper.getBoolean(context, "HIDE_MESSAGE_NOTIFY", false);
        // The notice dialog appears only when notifications are off and the HIDE_MESSAGE_NOTIFY
        // preference is unset; in every other case the fixed toast is shown.
        if (!NotificationPermissionUtils.isNotificationEnabled((Context) activity) && !b) {
            DialogUtils.showNoticeDialog(context, new DialogUtils.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    NotificationPermissionUtils.isNotificationEnabled(activity);
                }
            });
        } else {
            ToastUtils.showShort("\u7f18\u5206\u5df2\u9001\u8fbe");
        }
    }

    public void loadTopConfig() {
        HashMap<String, String> params = new HashMap<>();
        /*2安卓*/
        params.put("deviceType", "2");
        params.put("appVersion", "3.4.1");
        subscribe(HttpClientManager.getApiD().getTopConfig(HttpClientManager.toRequestBody(params)), new TopConfigSubscriber2(this));
    }

    @Override
    public void loadSignInInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The device performance level is sent as a decimal string.
        params.put("quality", "" + DeviceUtils.getPerformanceLevel());
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getSignInInfo(requestBody), new SignInCallback(this));
    }

    private void loadUserProfile() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", AuthSession.getUserId());
        params.put("customerId", AuthSession.getCustomerId());
        // Makes two independent requests: the profile by user and customer id, and the customer
        // config by customer id alone.
        subscribe(HttpClientManager.getApiF().getUserProfile(HttpClientManager.toRequestBody(params)), new LiveCategoryCallback(this));
        subscribe(HttpClientManager.getApiA().getCustomerConfig(AuthSession.getCustomerId()), new CategoryCallback(this));
    }

    @Override
    public void loadGameState(GameStateBean entity) {
        // A null entity or a logged-out user sends nothing.
        if (entity == null) return;
        if (AuthSession.hasCustomerId()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("roomId", entity.roomId);
            params.put("customerId", AuthSession.getCustomerId());
            params.put("gameType", entity.gameType);
            params.put("sex", String.valueOf(AuthSession.getSex()));
            RequestBody requestBody = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiD().getGameState(requestBody), new EmptyCallback(this));
        }
    }

    @Override
    public void loadSignInDetail() {
        // The unread count comes from the IM sender rather than the HTTP API, and
        // SendMessageCallbackImpl handles it.
        ImMessageSender.getUnreadCount(new SendMessageCallbackImpl(this));
    }

    /* 领取新人礼包，弹窗 */
    public void checkNewUserGift() {
        // The flag key carries the customer id, so each account on this device gets the prompt
        // once.
        boolean audioPrompt = SpHelper.getBoolean(App.getInstance(), "SP_NEW_USER_GIFT_PACKAGE" + AuthSession.getCustomerId(), false);
        JuvenileTipFragment juvenileTipFragment = null;
        if (this.juvenileTipFragment != null) {
            juvenileTipFragment = this.juvenileTipFragment.get();
        }
        // The gift request is made only when the flag is unset and no juvenile tip is visible; a
        // cleared weak reference counts as not visible. Otherwise the flow falls through to
        // checkSayHiRemind.
        if (!audioPrompt && (juvenileTipFragment == null || !juvenileTipFragment.isShowing())) {
            if (AuthSession.hasCustomerId()) {
                // For a logged-in user the flag is written before the request, so a failed request
                // is not repeated on the next call.
                SpHelper.putBoolean(App.getInstance(), "SP_NEW_USER_GIFT_PACKAGE" + AuthSession.getCustomerId(), true);
            }
            cancelSignIn();
        } else {
            checkSayHiRemind();
        }
    }

    /*
     * 检测是否提示一键打招呼
     */
    public void checkSayHiRemind() {
        // The guards run in order, and any one of them ends the check: a quick repeat tap, no
        // customer id, an unbound phone or a customer level of 10 or more, and an already-sent
        // greeting.
        if (CommonUtils.isQuickTap()) return;
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) return;
        if (!AuthSession.isPhoneBound() || AuthSession.getCustomerLevel() >= 10) return;
        /* 检测是否已发起过一键招呼 */
        if (SpHelper.getBoolean(activity, "SP_ONE_CLICK_SAY_HI_REMIND", false))
            return;
        String showTime = SpHelper.getString(activity, "SP_ONE_CLICK_SAY_HI_REMIND_SHOW_TIME", "");
        // No stored date, or a date other than today, means the prompt has not appeared today, so
        // location starts straight away.
        if (showTime.isEmpty() || !showTime.equals(DateUtils.getTodayDate())) {
            requestLocation();
            return;
        }
        boolean showisshow = SpHelper.getBoolean(activity, "SP_ONE_CLICK_SAY_HI_REMIND_SHOW_TIME_IS_SHOW", false);
        // If the prompt was already shown today, stop here. If today's date is stored but the flag
        // is false, location still starts.
        if (showisshow) {
            return;
        }
        requestLocation();
    }

    public void activateRiskDevice(Context context) {
        // While SHUMEI_ACTIVE is false, every call sends an activation request, and the context is
        // handed to its callback.
        boolean audioPrompt =  SpHelper.getBoolean(context, "SHUMEI_ACTIVE", false);
        if(!audioPrompt){
            HashMap<String, String> params = new HashMap<>();
            params.put("realDeviceId", DeviceUtils.getDeviceIdOrFallback(context));
            RequestBody requestBody = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiF().activateRiskDevice(requestBody), new ShumeiCallback(this,context));
        }
    }

    @Override
    public void sendFeedback(String uid,String customerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUid", uid);
        params.put("loginCustomerId", customerId);
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().sendFeedback(requestBody), new StopLiveCallback(this));

    }

    public void setSkipPermission(boolean skip) {
        this.skipPermission = skip;
    }

    public void showPermissionDialog() {
        /* 未登陆用户 不进行权限获取 */
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        // Every path that settles the prompt submits the same record ("1", "1"): skipped, already
        // handled, cancelled or answered.
        if (skipPermission) {
            submitRecord("1", "1");
            return;
        }
        // 已经处理过，就不再次处理了
        if (permissionHandled) {
            submitRecord("1", "1");
            return;
        }
        // 对话框已存在，就不重复弹了
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }

        // A new dialog is built on each showing; the previous one is only used for the isShowing
        // check above.
        permissionDialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_permissions_home, null);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view.findViewById(com.huancai.shuangyu.R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> {
            permissionDialog.dismiss();
            submitRecord("1", "1");
            permissionHandled = true;
        });
        tv_confirm.setOnClickListener(v -> {
            // Marked handled before the system prompt, so a repeat call cannot reopen this dialog
            // while the request is pending.
            permissionHandled = true;
            permissionDialog.dismiss();
            String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            BaseActivity activity1 = HomePresenter.this.activity;
            // If the activity is gone by the time of the tap, no permission request and no record
            // are made.
            if (activity1 != null) {
                new RxPermissions(activity1).request(perms)
                        .subscribe(granted -> {
                            // The granted value is not read, so the device id check, the event and
                            // the record happen either way. The REAL_IMEI flag makes sure the
                            // telephony id is handed to NiuDataAPI only the first time it is
                            // non-empty.
                            if (!SpHelper.getBoolean(activity, "REAL_IMEI", false) && !TextUtils.isEmpty(DeviceUtils.getDeviceIdFromTelephony(activity))) {
                                SpHelper.putBoolean(activity, "REAL_IMEI", true);
                                NiuDataAPI.setIMEI(DeviceUtils.getDeviceIdFromTelephony(activity));
                            }
                            EventBusUtils.post("REFRESH_ONLINE_PLAYER_LIST", 1);
                            submitRecord("1", "1");
                        });
            }
        });
        // Not cancelable, so only the two buttons close it, which keeps permissionHandled and the
        // record in step with the dialog.
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setContentView(view);
        if (permissionDialog.isShowing()) return;
        permissionDialog.show();
    }

    @Override
    public void submitRecord(String type, String isPopup) {
        subscribe(HttpClientManager.getApiF().submitRecord(type, isPopup), new AppVersionCallback(this));
    }

    public void checkJuvenileProtection() {
        // Logged-out users get no juvenile check, and so none of the gift or greeting chain that
        // follows from it.
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        String audioPrompt = Hawk.get("JuvenileProtectionPWD_" + AuthSession.getCustomerId());
        boolean isTip = false;
        // With no stored password, the tip shows at most once per calendar day, keyed by customer
        // id and the yyyy-MM-dd date. A stored password opens the close screen instead.
        if (TextUtils.isEmpty(audioPrompt)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String data = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            isTip = Hawk.get("JuvenileProtectionTip_" + AuthSession.getCustomerId() + "_" + data, false);
            if (!isTip) {
                // The day flag is written before showing, so the tip does not reappear today even
                // if the popup is dismissed at once.
                Hawk.put("JuvenileProtectionTip_" + AuthSession.getCustomerId() + "_" + data, true);
                JuvenileTipFragment juvenileTipFragment = new JuvenileTipFragment(context);
                // Dismissing the tip continues into checkNewUserGift, the same step taken directly
                // when the tip was already shown today.
                juvenileTipFragment.setDismissCallback(() -> checkNewUserGift());
                juvenileTipFragment.setPopupGravity(Gravity.CENTER);
                juvenileTipFragment.setOutSideDismiss(true);
                juvenileTipFragment.showPopupWindow();
                this.juvenileTipFragment = new WeakReference<>(juvenileTipFragment);
            } else {
                checkNewUserGift();
            }
        } else {
            JuvenileProtectionCloseActivity.start(context);
        }
    }

    public void release() {
    }

    public void notifyGuideAfter(){
        // Posted whenever no update starts, both for missing version info and for a version that
        // does not qualify.
        EventBusUtils.post("on_guide_after", 0);
    }

    private void requestLocation() {
        AMapLocationUtils.Companion.with(activity).startLocationWithCallbacks(aMapLocation -> {
            // The city code is used only when the city name is non-empty. Every path, including
            // location failure, ends in loadNearbyByCity, with an empty string when no code is
            // known.
            String cityCode = aMapLocation.getCity().isEmpty() ? "" : aMapLocation.getCityCode();
            if (TextUtils.isEmpty(cityCode)) {
                loadNearbyByCity("");
            } else {
                loadNearbyByCity(cityCode);
            }
        }, () -> {
            loadNearbyByCity("");
        });
    }

    /**
     * An inner class so it can call loadHomeData on this presenter; it runs only after being added
     * to a main MessageQueue.
     */
    class IdleFetchHandler implements MessageQueue.IdleHandler {
        @Override
        public boolean queueIdle() {
            LogUtils.i("addIdleHandler 2 >: " + System.currentTimeMillis());
            loadHomeData();
            // Returning false removes the handler after its first idle run, so home data loads
            // once per registration.
            return false;
        }
    }

    @Override
    public void loadSignInRule(String type) {
        // The type is passed to the callback along with the response.
        subscribe(HttpClientManager.getApiF().getSignInRule(), new RoomStatusCallback(this,type));
    }

    public void loadLoginInfo() {
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            return;
        }
        HashMap<String, String> params0 = new HashMap<String, String>();
        params0.put("loginUid", AuthSession.getUserId());
        params0.put("loginCustomerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().getLoginInfo(HttpClientManager.toRequestBody(params0)), new LiveToStartCallback(this));
    }

    @Override
    public void signInWithCode(String liveAlive, String fastSign) {
        // Sends the fallback device id, the fixed version string, the literal "2" and liveAlive,
        // and hands fastSign to the callback.
        String imei = DeviceUtils.getFallbackDeviceId(activity);
        subscribe(HttpClientManager.getApiA().signInWithCode(imei, "3.4.1", "2",
                liveAlive),
                new HomeDialogCallback(this, fastSign));
    }

    @Override
    public void loadNewUserGift() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("pageIndex", "0");
        // Only one item, from the first page, is requested.
        params.put("pageSize", "1");
        this.subscribe(HttpClientManager.getApiF().getNewUserGift(HttpClientManager.toRequestBody(params)), new LiveCollectCallback(this));
    }

    @Override
    public void queryUser(String customerId) {
        subscribe(HttpClientManager.getApiA().queryUser(customerId), new ObjectCallback(this));
    }

    @Override
    public void handleSignIn(int type, SignInEntity model) {
        // The tracking payload puts the sign-in type under content_title. If that put fails, the
        // error is printed and the event is still tracked with an empty object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content_title", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("daily_sign_click", "每日签到点击", "", "daily_sign_page", jsonObject);
        // The sign-in body is built with fastjson and sent as application/json rather than through
        // HttpClientManager.toRequestBody; the model goes to the success callback.
        com.alibaba.fastjson.JSONObject customerJson = new com.alibaba.fastjson.JSONObject();
        customerJson.put("customerId", AuthSession.getCustomerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                customerJson.toJSONString());
        subscribe(HttpClientManager.getApiB().dailySignIn(body), new SignInSuccessCallback(this,model));
    }

    @Override
    public void signIn() {
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            /* 未登陆时使用默认值 1 */
            signInWithCode("1", "1");
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().signIn(HttpClientManager.toRequestBody(params)), new LiveStateCallback(this));
    }

    void loadNearbyUsers(String cityCode, long[] customerIds) {
        // Values are typed as Object because customerIds is a long array, which is why
        // toRequestBody2 is used.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityCode", cityCode);
        params.put("customerId", AuthSession.getCustomerId());
        // Null or empty ids leave the key out of the body.
        if (customerIds != null && customerIds.length > 0) {
            params.put("customerIds", customerIds);
        }
        RequestBody requestBody = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiF().getNearbyUsers(requestBody), new OneClickSayHiCallback(this));
    }

    /**
     * 检查并下载至最新SVGA
     *
     * @param datas
     */
    void downloadAssetsIfNeeded(List<String> datas) {
        boolean needDownload = false;
        // Stops at the first svga or mp4 URL whose file is absent from the gift directory; blank
        // URLs and other types are ignored.
        for (String url : datas) {
            if (!TextUtils.isEmpty(url) && (url.endsWith("svga") || url.endsWith("mp4"))) {
                // The name keeps its leading slash, e.g. a/b/c.svga gives /c.svga, so it joins the
                // gift directory path directly.
                String name = url.substring(url.lastIndexOf("/"), url.length());
                if (!FileUtils.isFileExists(GiftFileUtils.getGiftDir() + name)) {
                    needDownload = true;
                    break;
                }
            }
        }
        if (!needDownload) {
            LogUtils.i("downLoadTask: 最新svga");
            return;
        }
        // One missing file is enough to hand the whole list to DownloadAssetsTask on the serial
        // executor.
        SerialExecutor.getInstance().execute(new DownloadAssetsTask(this, datas));
    }

    public void uploadLocation(AMapLocation aMapLocation) {
        // Coordinates are sent as strings; the city, province and district names and codes come
        // straight from the location.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("lat", "" + aMapLocation.getLatitude());
        params.put("lon", "" + aMapLocation.getLongitude());
        params.put("cityCode", aMapLocation.getCityCode());
        params.put("cityName", aMapLocation.getCity());
        params.put("provinceName", aMapLocation.getProvince());
        params.put("districtCode", aMapLocation.getAdCode());
        params.put("districtName", aMapLocation.getDistrict());
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().uploadLocation(requestBody), new StringCallback(this));
    }
}
