/*
 * Splash screen that sends the startup network requests, can show a cached ad image, and then
 * moves on to MainActivity. onCreate checks the task root, queues SplashInitTask and wires the
 * skip and ad clicks. initStartup sends version, ad, channel, session and server-time requests,
 * then either asks for READ_PHONE_STATE or goes straight to reportDurationAndProceed, which starts
 * a three-second countdown when an ad bean is cached and otherwise goes to main at once. goToMain
 * and the ad click both go through launchWhenReady, which waits on initLatch away from the UI
 * thread before LaunchRunnable starts the target.
 */
package com.cybetra.yami.ui.app;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.plus.statistic.tracking.ReyunTracker;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.quatatec.statistic.NiuDataAPI;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.statusbar.StatusBarHelper;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.live.utils.StatUploader;
import com.cybetra.yami.ui.msg.plugins.media.callkit.RCNotification;
import com.cybetra.yami.ui.user.bean.User;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

// 启动页
public class SplashActivity extends AppCompatActivity {
    /**
     * Package-private, unlike the other views, so other classes in this package can reach it; a
     * click on it calls goToMain.
     */
    TextView skipView;
    private ImageView adView;
    private ConstraintLayout rootLayout;
    private CountDownTimer countDownTimer;
    /**
     * Read from Hawk in onCreate; the ad click opens its url only when it is non-null.
     */
    private BannerBean splashAd;

    /**
     * Created in onCreate only after the task-root check; every request in this class binds
     * through it, and onDestroy tears it down.
     */
    private LifecycleSubscriber requestManager;
    /**
     * Set in each onStart; reportDurationAndProceed sends now minus this value as duration_time.
     */
    private long startTime;
    private RxPermissions permissions;

    /**
     * Navigation gate: AwaitLatchRunnable blocks until four countDown calls bring it to zero; once
     * at zero, every later await returns at once.
     */
    CountDownLatch initLatch  = new CountDownLatch(4);

    // 仅检查 IMEI 和运营商信息
    final void initDeviceAndLogin() {
        // The REAL_IMEI flag is set only when the telephony id is non-empty, so the id goes to
        // NiuDataAPI once, and an empty id is tried again on the next call.
        if (!SpHelper.getBoolean(SplashActivity.this, "REAL_IMEI", false) && !TextUtils.isEmpty(DeviceUtils.getDeviceIdFromTelephony(SplashActivity.this))) {
            SpHelper.putBoolean(SplashActivity.this, "REAL_IMEI", true);
            //设置DeviceId
            NiuDataAPI.setIMEI(DeviceUtils.getDeviceIdFromTelephony(SplashActivity.this));
        }

        // Queried only for users without a customer id, and skipped once PhoneInfoCallback has set
        // phoneInfoFetched.
        if (!AuthSession.hasCustomerId() && !App.getInstance().phoneInfoFetched) {
            OneKeyLoginManager.getInstance().getPhoneInfo(new PhoneInfoCallback(SplashActivity.this));
        }
    }

    private void bypassHiddenApiWarning() {
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception ignored) {
        }
        try {
            Class<?> forName = Class.forName("android.app.ActivityThread");
            Method activityThread = forName.getDeclaredMethod("currentActivityThread");
            activityThread.setAccessible(true);
            Object obj = activityThread.invoke((Object) null);
            Field mHiddenApiWarningShown = forName.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(obj, true);
        } catch (Exception ignored) {
        }
    }

    private void checkLoginSession() {
        // 检查本地是否有登录态信息，如有，请求接口校验一下新旧用户状态
        User user = AuthSession.getCurrentUser();
        // A stored user without loginSessionId is logged out and its WEIXIN and QQ OAuth grants
        // are deleted; with an id, UserSessionCallback decides from the server reply. With no
        // stored user neither happens.
        if (user != null) {
            if (!TextUtils.isEmpty(user.loginSessionId)) {
                requestManager.bindLifecycle(HttpClientManager.getApiF().checkSession(user.loginSessionId), new UserSessionCallback(SplashActivity.this, user));
            } else {
                AuthSession.logout();
                UMShareAPI mShareAPI = UMShareAPI.get(SplashActivity.this);
                mShareAPI.deleteOauth(SplashActivity.this, SHARE_MEDIA.WEIXIN, null);
                mShareAPI.deleteOauth(SplashActivity.this, SHARE_MEDIA.QQ, null);
            }
        }
        // 获取服务器当前时间
        requestManager.bindLifecycle(HttpClientManager.getApiE().getServerTime(), new ServerTimeCallback(SplashActivity.this));
    }

    // 拉取广告配置
    private void requestAdConfig() {
        HashMap<String, String> params = new HashMap<>();
        params.put("bigCode", "APP");
        params.put("smallCode", "");
        RequestBody body = HttpClientManager.toRequestBody(params);
        requestManager.bindLifecycle(HttpClientManager.getApiF().getAdConfig(body), new DictionaryCallback(SplashActivity.this));
        // PublicIpTask is queued on SerialExecutor on every call, next to the ad-config request.
        SerialExecutor.getInstance().execute(new PublicIpTask(this));
    }

    // 拉取渠道配置
    private void requestChannelConfig() {
        HashMap<String, String> params = new HashMap<>();
        params.put("appChannel", DeviceUtils.getChannelName(SplashActivity.this));
        RequestBody body = HttpClientManager.toRequestBody(params);
        // The channel name from DeviceUtils is the only parameter; ChannelKeyCallback handles the
        // reply.
        requestManager.bindLifecycle(HttpClientManager.getApiF().getChannelConfig(body), new ChannelKeyCallback(SplashActivity.this));
    }

    // 执行整套启动前初始化流程
    final void initStartup() {
        requestVersionConfig();
        requestAdConfig();
        requestChannelConfig();
        checkLoginSession();
        // Clears the per-customer shown-this-time flag on every startup, while ServerTimeRunnable
        // also resets the show count, and only on a new server day.
        Hawk.put("FIRST_RECHARGE_DIALOG_SHOWED_THIS_TIME" + AuthSession.getCustomerId(), false);

        // These writes overwrite whatever earlier runs stored, so each startup begins from the
        // same payment switch and notify defaults.
        SpHelper.putInt(SplashActivity.this, "SP_ALI_PAY_SWITCH_CODE", 1);
        SpHelper.putInt(SplashActivity.this, "SP_WX_PAY_SWITCH_CODE", 1);
        SpHelper.putInt(SplashActivity.this, "SP_YL_PAY_SWITCH_CODE", 0);
        SpHelper.putBoolean(SplashActivity.this, "HIDE_MESSAGE_NOTIFY", false);

        try {
            // Below API 23 there are no runtime permissions, so the device checks run directly;
            // from API 23 READ_PHONE_STATE is asked for first and PermissionResultConsumer handles
            // the answer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                initDeviceAndLogin();
                reportDurationAndProceed();
            } else {
                permissions = new RxPermissions(SplashActivity.this);
                permissions.request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new PermissionResultConsumer(SplashActivity.this));
            }
        } catch (Exception e) {
            // Any exception in the branch above still leads to the duration report, so the splash
            // flow keeps going, but initDeviceAndLogin is not run again here.
            reportDurationAndProceed();
        }

        // Runs after the permission branch whichever path it took, including the exception path.
        RCNotification.init(App.getInstance());
        StatUploader.flushPending();
    }

    // 请求版本配置
    private void requestVersionConfig() {
        requestManager.bindLifecycle(HttpClientManager.getApiB().getVersionConfig("15", "2", "3.4.1"), new SplashAdCallback(SplashActivity.this));
    }

    // 请求启动页信息
    final void requestStartupPage() {
        LogUtils.log("启动测试 43 >: " + System.currentTimeMillis());
        HashMap<String, String> params = new HashMap<>();
        // An empty parameter map is still turned into a request body; SignSecretCallback handles
        // the reply.
        RequestBody body = HttpClientManager.toRequestBody(params);
        LogUtils.log("启动测试 44 >: " + System.currentTimeMillis());
        requestManager.bindLifecycle(HttpClientManager.getApiF().getStartupPage(body), new SignSecretCallback(SplashActivity.this));
    }

    // 启动倒计时
    private void startCountdown() {
        // 3000 ms in total with a tick every 1000 ms; the timer is kept in the field so onDestroy
        // can cancel it.
        countDownTimer = new SplashCountdownTimer(SplashActivity.this, 3000, 1000);
        countDownTimer.start();
    }

    // 跳转到主页
    final void goToMain() {
        // A plain MainActivity intent; LaunchRunnable adds the incoming scheme and push extras
        // just before starting it.
        launchWhenReady(new Intent(SplashActivity.this, MainActivity.class));
    }

    // 上报启动页持续时间并决定是否启动倒计时
    final void reportDurationAndProceed() {
        LogUtils.log("启动测试 41 >: " + System.currentTimeMillis());
        // Both branches send the same duration event and differ only in the next step: a cached
        // SP_SPLASH_AD_BEAN starts the countdown, otherwise goToMain runs at once. This test does
        // not look at imageUrl, unlike the ad display in onCreate.
        if (Hawk.get("SP_SPLASH_AD_BEAN") != null) {
            JSONObject durationObj = new JSONObject();
            try {
                // Measured from the latest onStart; a JSONException leaves the object empty, but
                // the event is still sent.
                durationObj.put("duration_time", (System.currentTimeMillis() - startTime));
            } catch (JSONException ignored) {
            }
            TrackingHelper.trackCustomEventWithExtra("startup_page_duration_time", "启动页持续时间", "startup_page", "startup_page", durationObj);
            startCountdown();
        } else {
            JSONObject durationObj = new JSONObject();
            try {
                durationObj.put("duration_time", (System.currentTimeMillis() - startTime));
            } catch (JSONException ignored) {
            }
            TrackingHelper.trackCustomEventWithExtra("startup_page_duration_time", "启动页持续时间", "startup_page", "startup_page", durationObj);
            goToMain();
        }
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        LogUtils.log("启动测试 3 >: " + System.currentTimeMillis());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        try {
            // A splash that is not the task root finishes and returns before requestManager exists
            // or SplashInitTask is queued; an exception from the check is ignored and startup
            // carries on.
            if (!this.isTaskRoot()) {
                finish();
                return;
            }
        } catch (Exception ignored) {
        }
        requestManager = new LifecycleSubscriber();

        // Queued before any view is bound.
        SerialExecutor.getInstance().execute(new SplashInitTask(this));
        StatusBarHelper.setTransparent(SplashActivity.this);

        // 根布局
        rootLayout = findViewById(R.id.cl_root);
        // 跳过按钮
        skipView = findViewById(R.id.tv_skip);
        // 广告图片
        adView = findViewById(R.id.iv_ad);

        // 获取保存的广告信息
        splashAd = (BannerBean) Hawk.get("SP_SPLASH_AD_BEAN");

        // 有广告
        if (splashAd != null && !TextUtils.isEmpty(splashAd.imageUrl)) {
            // The image loads at screen width, and the root is made visible only for a cached ad
            // with a non-empty imageUrl; otherwise the layout keeps its inflated visibility.
            int screenWidth = DensityUtils.getScreenWidth(SplashActivity.this);
            ImageLoader.loadImage(adView, splashAd.imageUrl, 0, 0, screenWidth);
            rootLayout.setVisibility(View.VISIBLE);
        }
        if (skipView != null) {
            // Skip does not wait for the countdown, but it still passes through the initLatch
            // wait.
            skipView.setOnClickListener(v -> goToMain());
        }
        if (adView != null) {
            // The click sends the banner url on as scheme_extra.
            adView.setOnClickListener(v -> {
                if (splashAd != null) {
                    openAdBanner(splashAd);
                }
            });
        }
        // APP追踪
        ReyunTracker.init(this.getApplication());
        LogUtils.log("启动测试 4 >: " + System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the countdown from firing after the activity is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        try {
            // requestManager is null when onCreate returned early for a non-root task, hence the
            // null check.
            if (null != requestManager) {
                requestManager.onDestroy();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every onStart, so coming back from the background restarts the duration
        // measurement.
        startTime = System.currentTimeMillis();
    }

    // 请求启动页Banner列表
    public void requestSplashBanners() {
        HashMap<String, Object> params = new HashMap<>();
        // Unlike the other requests, it builds its body with toRequestBody2 from an Object-valued
        // map; TopConfigCallback handles the reply.
        RequestBody body = HttpClientManager.toRequestBody2(params);
        requestManager.bindLifecycle(HttpClientManager.getApiD().getSplashBanners(body), new TopConfigCallback(SplashActivity.this));
    }

    // 打开广告Banner
    private void openAdBanner(BannerBean data) {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // LaunchRunnable replaces this url when the incoming intent carries its own non-empty
        // scheme_extra.
        intent.putExtra("scheme_extra", data.url);
        launchWhenReady(intent);
    }

    // initLatch 归零后跳转（后台等待并回主线程）
    private void launchWhenReady(Intent intent) {
        LogUtils.log("启动测试 46 >: " + System.currentTimeMillis());
        // Each call queues its own AwaitLatchRunnable, and a later call does not cancel an earlier
        // one.
        SerialExecutor.getInstance().execute(new AwaitLatchRunnable(SplashActivity.this, intent));
    }

}
