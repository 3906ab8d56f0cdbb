/*
 * Sets up a statistics SDK around one shared instance. init(Application) gathers the app version
 * and device identifiers into the AppInfoHolder and DeviceInfoHolder singletons, registers the
 * activity tracker, schedules duration reporting and starts network monitoring. startServices()
 * must come after init, because it returns at once while no Application is stored; it loads or
 * requests the OAID, starts the anti-fraud SDK in the main process and asks Main for a query ID.
 * The started and initialized flags gate reportIfReady, which sends install data only when both
 * are true. MMKV keeps values across launches, such as the last version code and the
 * install-reported flag.
 */
package com.quatatec.plus.statistic.init;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cn.shuzilm.core.Main;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.ishumei.smantifraud.SmAntiFraud;
import com.tencent.mmkv.MMKV;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.bean.XNUrlBean;
import com.quatatec.plus.statistic.network.ConnectivityReceiver;
import com.quatatec.plus.statistic.network.NetworkChangeCallback;
import com.quatatec.plus.statistic.lifecycle.ActivityTracker;
import com.quatatec.plus.statistic.scheduler.ActiveTimeReporter;
import com.quatatec.plus.statistic.common.CommonUtils;
import com.quatatec.plus.statistic.common.InstallReporter;
import com.quatatec.plus.statistic.common.OaidCallback;
import com.quatatec.plus.statistic.common.QueryIdCallback;
import com.quatatec.plus.statistic.common.ServerIdCallback;
import com.quatatec.plus.statistic.info.AppInfo.AppInfoHolder;
import com.quatatec.plus.statistic.info.DeviceInfo.DeviceInfoHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

public class SdkManager {
    /**
     * Read twice in getInstance, with a lock around the second check; being volatile, a thread
     * that sees a non-null reference also sees a fully built object.
     */
    public volatile static SdkManager instance;
    /**
     * Both flags must be true before reportIfReady sends anything; startServices sets both back to
     * false.
     */
    public boolean initialized = false;
    public boolean started = false;

    public Application application;
    public Vector<XNUrlBean> urlBeans = new Vector<>();
    public ConfigBean config = new ConfigBean();

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Walks urlBeans in order and returns the first entry whose tag equals the argument, skipping
     * null entries; returns null when nothing matches or the list is empty.
     */
    public XNUrlBean getUrlBeanByTag(int tag) {
        if (urlBeans != null) {
            Iterator iterator = urlBeans.iterator();
            while (iterator.hasNext()) {
                XNUrlBean xuBean = (XNUrlBean) iterator.next();
                if (null == xuBean) {
                    continue;
                }
                if (tag == xuBean.getTag()) {
                    return xuBean;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing when given null or the Application already stored, so repeated calls with one
     * Application collect data and register callbacks only once.
     */
    public SdkManager init(Application application) {
        if (application == null || application == this.application) {
            return this;
        }

        // MMKV has to be initialized before any CommonUtils.getMmkv() call further down.
        this.application = application;
        // 初始化 MMKV
        MMKV.initialize(application);
        // 数盟初始化
        try {
            // Failures from Main.init are printed and ignored so the rest of init still runs.
            Main.init(application, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 业务数据初始化
        try {
            AppInfoHolder.appInfo.packageName = application.getPackageName();
            PackageManager packageManager = application.getApplicationContext().getPackageManager();
            if (packageManager != null) {
                PackageInfo packageInfo = packageManager.getPackageInfo(
                        AppInfoHolder.appInfo.packageName, 0);
                if (packageInfo != null) {
                    AppInfoHolder.appInfo.versionName = packageInfo.versionName;
                    // 将新版本的 versionCode 记录到本地，方法的使用者可以获取是否出现了新版本
                    int oldVersionCode = CommonUtils.getMmkv().decodeInt("xn_sp_app_version", 0);
                    // Example: a first launch reads the default 0 and reports no change; a stored
                    // 5 with a current 6 gives true, and 6 is then saved so the next launch
                    // compares against it.
                    if (oldVersionCode == 0 || oldVersionCode == packageInfo.versionCode) {
                        AppInfoHolder.appInfo.versionChanged = false;
                    } else {
                        AppInfoHolder.appInfo.versionChanged = true;
                    }
                    int versionCode = packageInfo.versionCode;
                    CommonUtils.getMmkv().encode("xn_sp_app_version", versionCode);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package leaves the version fields unset, and init carries on.
            e.printStackTrace();
            Logger2.debug("");
        }
        // 设备信息初始化
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        final int screenW = displayMetrics.widthPixels;
        final int screenH = displayMetrics.heightPixels;
        DeviceInfoHolder.deviceInfo.screenHeight = screenH;
        DeviceInfoHolder.deviceInfo.screenWidth = screenW;

        String androidID = null;

        try {
            // Any failure here leaves androidId null.
            androidID = Settings.System.getString(application.getContentResolver(), Settings.System.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // androidId
        DeviceInfoHolder.deviceInfo.androidId = androidID;

        String hardwareId = CommonUtils.getHardwareId();
        DeviceInfoHolder.deviceInfo.hardwareId = hardwareId;
        // mac地址
        String macAddress = null;
        try {
            // The source depends on API level: below M the WifiManager value, upper-cased; from M
            // up to N the first line of the wlan0 address file; from N on
            // CommonUtils.getMacAddress(), with no case change in the last two.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                WifiManager wifiManager = (WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                if (wifiManager != null) {
                    WifiInfo info = null;
                    try {
                        info = wifiManager.getConnectionInfo();
                        if (null == info) {
                            macAddress = null;
                        } else {
                            macAddress = info.getMacAddress();
                            if (!TextUtils.isEmpty(macAddress)) {
                                macAddress = macAddress.toUpperCase(Locale.ENGLISH);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                try {
                    BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")));
                    macAddress = reader.readLine();
                } catch (IOException e) {
                    // An unreadable file leaves the MAC null, which becomes an empty string below.
                    macAddress = null;
                }


            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                macAddress = CommonUtils.getMacAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
            macAddress = null;
        }
        // Null or empty values are stored as an empty string, so deviceInfo.macAddress is not null
        // after init.
        if (macAddress == null || macAddress.equalsIgnoreCase("")) {
            Logger2.warn("");
            macAddress = "";
        }
        DeviceInfoHolder.deviceInfo.macAddress = macAddress;

        String mImei = CommonUtils.getImei(application);
        DeviceInfoHolder.deviceInfo.imei = mImei;


        String mImsi = CommonUtils.getImsi(application);
        DeviceInfoHolder.deviceInfo.imsi = mImsi;

        String mDeviceModel = CommonUtils.getDeviceModel(application);
        DeviceInfoHolder.deviceInfo.deviceModel = mDeviceModel;

        long memTotal = 0;
        BufferedReader bufferedReader = null;
        try {
            // The buffered reader uses a 2048-char buffer and is closed in finally; memTotal keeps
            // its 0 when reading throws IOException.
            bufferedReader = new BufferedReader(new FileReader(new File("/proc/meminfo")), 2048);
            String memInfo = bufferedReader.readLine();
            int start = memInfo.indexOf("MemTotal:");
            memInfo = memInfo.substring(start);
            String end = "";
            memInfo = memInfo.replaceAll(end, "");
            memTotal = Integer.parseInt(memInfo);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Stored as a decimal string, for example "0" when the read failed.
        DeviceInfoHolder.deviceInfo.memTotal = "" + memTotal;

        String networkType = CommonUtils.getNetworkType(application);
        DeviceInfoHolder.deviceInfo.networkType = networkType;
        // Activity 生命周期回调自动埋点
        // 注册 activity 生命周期的回调
        if (null == ActivityTracker.instance) {
            ActivityTracker.instance = new ActivityTracker();
        }
        ActivityTracker tracker = ActivityTracker.instance;
        application.registerActivityLifecycleCallbacks(tracker);
        // 调度定时任务上传 process duration
        ActiveTimeReporter.getInstance().scheduleProcessDuration();

        // From Lollipop on, changes come through a NetworkCallback passed to requestNetwork with a
        // default request; older versions listen for the connectivity broadcast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager.NetworkCallback networkCallback = new NetworkChangeCallback();
            // 网络监听
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            NetworkRequest request = builder.build();
            ConnectivityManager cManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (null != cManager) {
                cManager.requestNetwork(request, networkCallback);
            }
        } else {
            IntentFilter intentFilter = new IntentFilter();
            // add action
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            BroadcastReceiver networkReceiver = new ConnectivityReceiver();
            application.registerReceiver(networkReceiver, intentFilter);
        }
        return this;
    }

    /**
     * Needs init first: with no Application it returns unchanged. Each call resets started and
     * initialized to false, so install reporting waits until both are set true again through
     * setStarted and setInitialized.
     */
    public SdkManager startServices() {
        if (application == null) {
            return this;
        }
        if (null == config) {
            config = new ConfigBean();
        }
        // 初始化 oaid
        String oaid = CommonUtils.getMmkv().decodeString("", "");
        // A stored OAID is reused directly; otherwise the OAID helper is asked, and its callback
        // fills oaid and oaidHash and saves the value so later calls take the cached branch.
        if (TextUtils.isEmpty(oaid)) {
            //只取一次oaid
            OaidCallback oaidCallback = new OaidCallback(oaid1 -> {
                DeviceInfoHolder.deviceInfo.oaid = oaid1;
                DeviceInfoHolder.deviceInfo.oaidHash = CommonUtils.hash(oaid1);
                CommonUtils.getMmkv().encode("", oaid1);
            });
            try {
                // Exceptions from the helper are printed and ignored, leaving deviceInfo.oaid as
                // it was.
                MdidSdkHelper.InitSdk(application, true, oaidCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DeviceInfoHolder.deviceInfo.oaid = oaid;
            DeviceInfoHolder.deviceInfo.oaidHash = CommonUtils.hash(oaid);
        }
        // 统计数据初始化
        this.initialized = false;
        this.started = false;

        // config.prefix is the app id; when it is empty the anti-fraud SDK is not started and an
        // error is logged.
        String appId = config.prefix;
        Context context = this.application;
        ConfigWrapperL wrapperL = new ConfigWrapperL(this);
        // SmAntiFraud 初始化，仅在主进程执行

        if (null != context) {
            if (!TextUtils.isEmpty(appId)) {
                String packageName = context.getPackageName();
                String processName = null;
                // The current process name is found by matching this pid in the running-process
                // list; the SDK is created only when that name equals the package name, that is,
                // in the main process, and is skipped when no pid matches because processName
                // stays null.
                int pid = android.os.Process.myPid();
                ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

                Iterator iterator = mActivityManager.getRunningAppProcesses().iterator();

                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo) iterator.next();
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        break;
                    }
                }

                if (packageName.equals(processName)) {
                    // The server-id callback is registered before create is called.
                    SmAntiFraud.registerServerIdCallback(new ServerIdCallback(wrapperL));
                    SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
                    option.setOrganization("");
                    option.setAppId(appId);
                    option.setPublicKey("");
                    option.setAinfoKey("");
                    SmAntiFraud.create(context, option);
                }
            } else {
                Logger2.error("应用标识(appId) 为空，改参数必填。");
            }
        }

        // config.suffix is the key passed to Main.getQueryID.
        String queryKey = config.suffix;
        ConfigWrapperG wrapperG = new ConfigWrapperG(this);

        try {
            // If the call throws, started is set to true and reportIfReady runs at once, which
            // still sends nothing unless initialized is already true.
            Main.getQueryID(SdkManager.getInstance().application, queryKey, "", 1, new QueryIdCallback(wrapperG));
        } catch (Exception e) {
            e.printStackTrace();
            setStarted(wrapperG.config, true);
            reportIfReady(wrapperG.config);
        }


        return this;
    }

    /**
     * Logs and returns unless both flags are true. Install data is sent when the xn_key_install
     * flag is false or was never stored, or when deviceInfo has no install ID.
     */
    public static void reportIfReady(SdkManager manager) {
        if (!manager.started || !manager.initialized) {
            Logger2.error("");
            return;
        }
        Logger2.debug("");
        boolean hasReport = CommonUtils.getMmkv().decodeBool("xn_key_install", false);
        // sp中取不到InstallId时也重新上报
        if (!hasReport || TextUtils.isEmpty(DeviceInfoHolder.deviceInfo.getInstallId())) {
            // 上报安装信息
            InstallReporter.report();
        }
    }

    /**
     * Static setter that returns the value it stored, so a caller can set and test in one
     * expression.
     */
    public static boolean setInitialized(SdkManager manager, boolean initialized) {
        manager.initialized = initialized;
        return initialized;
    }

    /**
     * Same pattern as setInitialized, for the started flag.
     */
    public static boolean setStarted(SdkManager manager, boolean started) {
        manager.started = started;
        return started;
    }

    /**
     * Creates a default ConfigBean if config was set to null, so this never returns null.
     */
    public ConfigBean getConfig() {
        if (null == config) {
            config = new ConfigBean();
        }
        return config;
    }
}
