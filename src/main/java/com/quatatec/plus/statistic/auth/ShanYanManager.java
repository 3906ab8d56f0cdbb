/*
 * Singleton that drives a phone-number authentication flow. init stores the context and callback,
 * registers a handler on each core manager, initializes those managers with one AuthnHelper, and
 * queues an InitTask on a single-thread executor. prefetchPhoneNumber, setAuthCallback and
 * configureLogin reuse that context, helper and executor, so init has to run first; getPhoneInfo
 * reports code 1014 when it has not. Results come back through the notify methods, which build a
 * task and hand it to h.a only when the matching callback is set. Shared state also lives in
 * static fields of c_2, and getAndSet checks on them keep the init and phone-info tasks from being
 * queued twice.
 */
package com.quatatec.plus.statistic.auth;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.c_2;
import com.chuanglan.shanyan_sdk.utils.A;
import com.chuanglan.shanyan_sdk.utils.g;
import com.chuanglan.shanyan_sdk.utils.h;
import com.chuanglan.shanyan_sdk.utils.o;
import com.chuanglan.shanyan_sdk.utils.x;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.sdk.base.api.ToolUtils;
import com.quatatec.plus.statistic.core.AppInfo;
import com.quatatec.plus.statistic.core.DeviceManager;
import com.quatatec.plus.statistic.core.NetworkManager;
import com.quatatec.plus.statistic.core.EventManager;
import com.quatatec.plus.statistic.core.ProcessManager;
import com.quatatec.plus.statistic.core.LogManager;
import com.quatatec.plus.statistic.core.UiConfig;
import com.quatatec.plus.statistic.core.UiManager;
import com.quatatec.plus.statistic.core.TaskManager;
import com.quatatec.plus.statistic.core.SdkStateManager;
import com.quatatec.plus.statistic.callback4.CancelCallback;
import com.quatatec.plus.statistic.callback4.CodeCallback;
import com.quatatec.plus.statistic.callback4.DetailCallback;
import com.quatatec.plus.statistic.callback4.FailureCallback;
import com.quatatec.plus.statistic.callback4.ProgressCallback;
import com.quatatec.plus.statistic.callback4.StatusCallback;
import com.quatatec.plus.statistic.callback4.SuccessCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShanYanManager {
    private static volatile ShanYanManager instance;
    private AuthnHelper authHelper;
    Context context;
    CodeCallback loginCallback;
    FailureCallback preCallback;
    SuccessCallback authCallback;
    CancelCallback initCallback;
    StatusCallback resultCallback;
    ProgressCallback authListener;
    ExecutorService executor;
    String sdkType = "0";
    boolean oneKeyEnabled;
    private CancelCallback pendingCallback;

    private UiConfig uiConfig = null;
    private UiConfig portraitUiConfig = null;
    private UiConfig landUiConfig = null;
    private CheckBox checkBox;
    Button loginButton;
    private ViewGroup container;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and only the first caller inside the lock creates one.
     */
    public static ShanYanManager getInstance() {
        if (instance == null) {
            synchronized (ShanYanManager.class) {
                if (instance == null) {
                    instance = new ShanYanManager();
                }
            }
        }
        return instance;
    }

    private void runInitTask(int processType) {
        Runnable task = new InitTask(this, processType);
        // The task is queued only when c_2.oa was false before this call set it to true, so a
        // second init while the flag is still set only logs.
        if (!c_2.oa.getAndSet(true)) {
            executor.execute(task);
        } else {
            o.b("ExceptionShanYanTask", "Initialization is in progress");
        }
    }

    private void notifyInitCallback(int code, String message) {
        // With no callback stored by init, the code and message are dropped.
        if (initCallback != null) {
            h.a(new InitNotifyTask(this, code, message));
        }
    }

    private void initSdkModules(Context ctx, String appId) {
        // Each listener is registered before its manager is initialized, and authHelper is created
        // before the managers that take it as an argument.
        registerSdkStateHandler();
        registerProcessHandler();
        registerNetworkHandler();
        registerDeviceHandler();
        authHelper = AuthnHelper.getInstance(ctx);
        SdkStateManager.getInstance().init(ctx, appId);
        // Process type 0 here; prefetchPhoneNumber initializes ProcessManager again with the
        // caller's type.
        ProcessManager.getInstance().init(ctx, authHelper, 0);
        NetworkManager.getInstance().init(ctx, authHelper, appId);
        DeviceManager.getInstance().init(ctx, authHelper, appId);
        EventManager.getInstance().init(ctx, appId);
        checkSdkVersion();
        TaskManager.getInstance().init(ctx, appId);
        h.a(new PostInitTask(this, ctx));
    }

    final void notifyResultCallback(int code, String message) {
        if (resultCallback != null) {
            h.a(new ResultNotifyTask(this, code, message));
        }
    }

    final void notifyLoginResult(int code, String message, int type, String token, String appId, String phone, String result, long pt, long psst, String pst, String oid, boolean success, boolean statusOk) {
        // A.a() runs only inside this check, so nothing at all happens when no prefetch callback
        // is registered.
        if (preCallback != null) {
            A.a();
            h.a(new PhoneInfoNotifyTask(this, code, phone, message, type, token, appId, result, pt, psst, pst, oid, success, statusOk));
        }
    }

    final void notifyAuthCallback(int code, String message) {
        // c_2.na is cleared before the null check, so it is reset even when no auth callback is
        // set.
        c_2.na.set(false);
        if (authCallback != null) {
            h.a(new AuthNotifyTask(this, code, message));
        }
    }

    // Resets cached init state when the stored SDK version differs from this one.
    private void checkSdkVersion() {
        String version = x.b(context, "sdkVersion", "");
        // Either g.a(version) returning true or any mismatch with the version string in the code
        // triggers the reset: the new version is written, initFlag goes to 0L, isInitCache to
        // false, and clearScripCache runs; a matching stored value leaves all three untouched.
        if (g.a(version) || !"2.3.2.3".equals(version)) {
            x.a(context, "sdkVersion", "2.3.2.3");
            resetInitFlags();
            getInstance().clearScripCache(context);
        }
    }

    private void resetInitFlags() {
        x.a(context, "initFlag", 0L);
        x.a(context, "isInitCache", false);
    }

    private void registerSdkStateHandler() {
        SdkStateManager.getInstance().setListener(new SdkStateHandler(this));
    }

    private void registerProcessHandler() {
        ProcessManager.getInstance().setListener(new ProcessHandler(this));
    }

    private void registerNetworkHandler() {
        NetworkManager.getInstance().setListener(new NetworkHandler(this));
    }

    private void registerDeviceHandler() {
        DeviceManager.getInstance().setListener(new DeviceHandler(this));
    }

    private void setupListeners() {
        // Called on every setAuthListener, so each call replaces the bridge stored earlier.
        c_2.ga = new AuthListenerBridge(this);
    }

    public void init(int type, Context ctx, String appId, CancelCallback callback) {
        // Any exception is logged instead of thrown. The callback, context and c_2.ha are stored
        // before the h.a(ctx) check, so they are kept even when that check fails and no setup
        // runs.
        try {
            initCallback = callback;
            context = ctx;
            c_2.ha = type;
            if (h.a(ctx)) {
                o.c("ProcessShanYanLogger", "initialization start_version=2.3.2.3_appId=" + appId + "_packageSign=" + AppInfo.getPackageSign(ctx) + "_packageName=" + AppInfo.getPackageName(ctx));
                // Created once and reused by later init calls and by every task this class queues.
                if (executor == null) executor = Executors.newSingleThreadExecutor();
                initSdkModules(ctx, appId);
                runInitTask(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            o.b("ExceptionShanYanTask", "initialization--Exception_e=" + e.toString());
        }
    }

    public void prefetchPhoneNumber(int processType, FailureCallback callback) {
        preCallback = callback;
        // Depends on init having set context and authHelper; the manager is initialized again with
        // the caller's processType before the fetch starts.
        ProcessManager.getInstance().init(context, authHelper, processType);
        if (h.a(context)) {
            // Type 2 marks the prefetch path; the uptime and wall-clock start times are passed
            // along as pt and psst.
            getPhoneInfo(2, null, SystemClock.uptimeMillis(), System.currentTimeMillis());
            String[] permissions = {"android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_NETWORK_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.READ_PHONE_STATE"};
            // The same permission list is passed to h.a in setAuthCallback.
            h.a(context, permissions);
        }
    }

    public void onLoginResult(int code, String message, int type, String token, String appId, String phone, String result, long pt, long psst, String pst, String oid, boolean success, boolean statusOk) {
        A.a();
        // Both flags are cleared unconditionally, which lets getPhoneInfo queue a new task again;
        // the notify and the TaskManager report happen only when loginCallback is set.
        c_2.ka.set(false);
        c_2.ma.set(false);
        if (loginCallback != null) {
            h.a(new LoginNotifyTask(this, code, phone));
            TaskManager.getInstance().report(code, message, type, token, appId, phone, result, pt, psst, pst, oid, success, statusOk);
        }
    }

    public void getPhoneInfo(int type, String message, long pt, long psst) {
        Runnable task = new PhoneInfoTask(this, type, pt, psst, message);
        // Without context or executor, meaning init never got this far, nothing is queued and code
        // 1014 goes to notifyLoginResult instead.
        if (context != null && executor != null) {
            o.c("ProcessShanYanLogger", "getPhoneInfoMethod--processName=" + type);
            // Only one PhoneInfoTask is queued while c_2.ma stays true; a later call is dropped,
            // except that type 3 sets c_2.ka. Example: a type 2 prefetch is in flight, a type 3
            // call sets ka and returns.
            if (!c_2.ma.getAndSet(true)) {
                executor.execute(task);
            } else if (type == 3) {
                c_2.ka.set(true);
            }
        } else {
            notifyLoginResult(1014, "Unknown_Operator", type, "1", "0", g.a(1014, "未初始化", "未初始化"), "" + psst, 0L, 0L, "1014", "getPhoneInfoMethod()未初始化", true, true);
        }
    }

    public void clearScripCache(Context ctx) {
        // The steps share one try block, so once a step throws, the steps after it are skipped and
        // the exception is only logged.
        try {
            AuthnHelper.getInstance(ctx).delScrip();
            ToolUtils.clearCache(ctx);
            x.a(ctx, "preInitStatus", false);
            x.a(ctx, "timeend", 0L);
        } catch (Exception e) {
            e.printStackTrace();
            o.a("ExceptionShanYanTask", "clearScripCache--Exception=" + e);
        }
    }

    public void setContainer(ViewGroup group) {
        container = group;
    }

    public void setLoginButton(Button button) {
        loginButton = button;
    }

    public void setCheckBox(CheckBox box) {
        checkBox = box;
    }

    public void setAuthListener(ProgressCallback listener) {
        authListener = listener;
        setupListeners();
    }

    public void setAuthCallback(SuccessCallback callback) {
        authCallback = callback;
        if (h.a(context)) {
            // Passes the executor created by init along with fresh uptime and wall-clock start
            // times.
            DeviceManager.getInstance().start(executor, SystemClock.uptimeMillis(), System.currentTimeMillis());
            String[] permissions = {"android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_NETWORK_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.READ_PHONE_STATE"};
            h.a(context, permissions);
        }
    }

    public void setOperatorCallback(DetailCallback callback) {
        c_2.fa = callback;
    }

    public void setUiConfigs(UiConfig portraitConfig, UiConfig landConfig, UiConfig config) {
        uiConfig = config;
        landUiConfig = landConfig;
        portraitUiConfig = portraitConfig;
    }

    public void setCheckBoxChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    public void configureLogin(boolean oneKey, CodeCallback loginCb, StatusCallback statusCb) {
        oneKeyEnabled = oneKey;
        loginCallback = loginCb;
        resultCallback = statusCb;
        // The settings are stored whatever h.a(context) returns; only the auth start depends on
        // it.
        if (h.a(context)) {
            NetworkManager.getInstance().startAuth();
        }
    }

    public void registerNetworkCallback() {
        LogManager.getInstance().setListener(new LogHandler(this));
    }

    public void setContainerVisibility(boolean visible) {
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void applyAuthTheme() {
        o.c("UIShanYanTask", "setAuthThemeConfig--shanYanUIConfig==" + uiConfig + "_shanPortraitYanUIConfig==" + portraitUiConfig + "_shanLandYanUIConfig=" + landUiConfig);

        UiConfig themeConfig;
        // Precedence: both orientation configs with the portrait one used for the helper, then
        // landscape only, then portrait only, then uiConfig, then a default built here. Example:
        // only landConfig set gives UiManager (null, land, null) and the helper theme comes from
        // land. uiConfig is ignored whenever either orientation config is set.
        if (landUiConfig != null && portraitUiConfig != null) {
            UiManager.getInstance().setConfigs(portraitUiConfig, landUiConfig, null);
            themeConfig = portraitUiConfig;
        } else if (landUiConfig != null && portraitUiConfig == null) {
            UiManager.getInstance().setConfigs(null, landUiConfig, null);
            themeConfig = landUiConfig;
        } else if (landUiConfig == null && portraitUiConfig != null) {
            UiManager.getInstance().setConfigs(portraitUiConfig, null, null);
            themeConfig = portraitUiConfig;
        } else if (uiConfig != null) {
            UiManager.getInstance().setConfigs(null, null, uiConfig);
            themeConfig = uiConfig;
        } else {
            UiConfig defaultConfig = new UiConfig.UiConfigBuilder().build();
            UiManager.getInstance().setConfig(defaultConfig);
            themeConfig = defaultConfig;
        }


        // Uses the authHelper created in init.
        authHelper.setAuthThemeConfig(themeConfig.toAuthThemeConfigBuilder().build());
    }

    public void finishAuthPage() {
        // The flag is cleared first; then the helper's activity and the one-key activity are
        // closed, the weak reference and its target each checked for null.
        NetworkManager.authPageOpened = false;
        if (authHelper != null) {
            authHelper.quitAuthActivity();
        }
        if (ShanYanOneKeyActivity.a != null && ShanYanOneKeyActivity.a.get() != null) {
            ShanYanOneKeyActivity.a.get().finish();
        }
    }

    /**
     * Keeps preCallback and authCallback but clears the operator callback in c_2.fa and
     * authListener; the bridge in c_2.ga stays in place.
     */
    public void clearCallbacks() {
        c_2.fa = null;
        loginCallback = null;
        resultCallback = null;
        if (authListener != null) {
            authListener = null;
        }
    }

    /**
     * Clears the pending, prefetch, login, result and auth callbacks; authListener and c_2.fa are
     * left set.
     */
    public void releaseCallbacks() {
        if (pendingCallback != null) {
            pendingCallback = null;
        }
        if (preCallback != null) {
            preCallback = null;
        }
        if (loginCallback != null) {
            loginCallback = null;
        }
        if (resultCallback != null) {
            resultCallback = null;
        }
        if (authCallback != null) {
            authCallback = null;
        }
    }

    /**
     * Reads preInitStatus with false as the fallback argument; clearScripCache writes the same key
     * back to false.
     */
    public boolean isPreInitialized() {
        return x.b(context, "preInitStatus", false);
    }
}
