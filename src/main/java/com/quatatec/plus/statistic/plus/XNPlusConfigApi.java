/*
 * Collects host-app settings for the statistics SDK through a chainable singleton. Most setters
 * write into the ConfigBean held by SdkManager, and some also copy the value to AppInfoHolder or
 * DeviceInfo. Setup runs in two steps: preInit with the Application, then init, which enables the
 * config and starts SdkManager's services, while build does both at once. setUploadUrlMode
 * rebuilds SdkManager's list of XNUrlBean entries, from which XNPlusApi resolves its upload URLs.
 */
package com.quatatec.plus.statistic.plus;

import android.app.Application;

import com.quatatec.plus.statistic.callback.CallbackRegistry;
import com.quatatec.plus.statistic.bean.XNUrlBean;
import com.quatatec.plus.statistic.init.ConfigBean;
import com.quatatec.plus.statistic.init.SdkManager;
import com.quatatec.plus.statistic.observer.AddParametersCallBack;
import com.quatatec.plus.statistic.info.AppInfoHolder;
import com.quatatec.plus.statistic.info.DeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public final class XNPlusConfigApi {

    /**
     * Being volatile lets the double-checked creation in getInstance publish a fully built
     * instance to other threads.
     */
    public volatile static XNPlusConfigApi sInstance;

    public static XNPlusConfigApi getInstance() {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both passed it from creating two instances.
        if (sInstance == null) {
            synchronized (XNPlusConfigApi.class) {
                if (sInstance == null) {
                    sInstance = new XNPlusConfigApi();
                }
            }
        }
        return sInstance;
    }


    /**
     * 配置渠道号
     *
     * @param marketName 渠道号
     * @return 配置初始化Api
     */
    public XNPlusConfigApi setMarketName(String marketName) {
        // The channel is kept in both the config and AppInfoHolder, so readers of either store see
        // it.
        getConfigInfo().marketName = marketName;
        AppInfoHolder.Holder.INSTANCE.marketName = marketName;
        return this;
    }


    /**
     * 设置产品的名称
     *
     * @param productName 产品的名称
     * @return 配置初始化Api
     */
    public XNPlusConfigApi setProductName(String productName) {
        AppInfoHolder.Holder.INSTANCE.productName = productName;
        return this;
    }


    /**
     * 设置黑名单
     *
     * @param classes 黑名单列表
     * @return 配置初始化Api
     */
    public XNPlusConfigApi setBlacklistActivity(List<Class> classes) {
        getConfigInfo().blacklistActivity = classes;
        return this;
    }


    /**
     * 配置回调
     *
     * @param callBack 回调
     * @return 配置初始化Api
     */
    public XNPlusConfigApi setAddParametersCallBack(AddParametersCallBack callBack) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        // A null callback is ignored. The shared list is created on first use, and a callback
        // already present by equals is not added a second time.
        if (callBack != null) {
            List<AddParametersCallBack> callbacks = registry.callbacks;
            if (callbacks != null) {
                if (callbacks.contains(callBack)) {
                    return this;
                }
            } else {
                registry.callbacks = new ArrayList<>();
            }
            registry.callbacks.add(callBack);
        }
        return this;
    }

    /**
     * Each setter that uses this writes into whatever config SdkManager holds at the moment of the
     * call.
     */
    private ConfigBean getConfigInfo() {
        return SdkManager.getInstance().getConfig();
    }

    /**
     * 设置用户ID
     *
     * @param userId 用户ID
     * @return 配置初始化Api
     */
    public XNPlusConfigApi setUserId(String userId) {
        getConfigInfo().userId = userId;
        return this;
    }


    /**
     * 设置纬度
     *
     * @param latitude 纬度
     * @return 配置初始化Api
     */
    public XNPlusConfigApi setLatitude(String latitude) {
        getConfigInfo().latitude = latitude;
        return this;
    }


    /**
     * 设置经度
     *
     * @param longitude 经度
     * @return 配置初始化Api
     */
    public XNPlusConfigApi setLongitude(String longitude) {
        getConfigInfo().longitude = longitude;
        return this;
    }


    /**
     * 设置User-Agent
     *
     * @param ua User-Agent
     * @return 配置初始化Api
     */
    public XNPlusConfigApi setUa(String ua) {
        getConfigInfo().ua = ua;
        return this;
    }


    /**
     * 设置xnid
     *
     * @param xnid xnid
     * @return 配置初始化Api
     */
    public XNPlusConfigApi setXnid(String xnid) {
        DeviceInfo.Holder.INSTANCE.xnid = xnid;
        return this;
    }


    /**
     * 设置应用ID
     *
     * @param appId 应用ID
     * @return 配置初始化Api
     */
    public XNPlusConfigApi setAppId(String appId) {
        // Like the channel, the app id is written to both the config and AppInfoHolder.
        getConfigInfo().appId = appId;
        AppInfoHolder.Holder.INSTANCE.appId = appId;
        return this;
    }


    /**
     * 设置调试模式
     *
     * @param debug true开启调试模式
     */
    public void setDebug(boolean debug) {
        AppInfoHolder.Holder.INSTANCE.debug = debug;
    }


    /**
     * 初始化大数据
     *
     * @deprecated 此方法已经弃用
     */
    @Deprecated
    public void build(Application application) {
        // A null Application does nothing, so the config stays disabled and no services start.
        if (application != null) {
            getConfigInfo().enabled = true;
            SdkManager.getInstance().init(application).startServices();
        }
    }


    /**
     * 初始化大数据
     */
    public void preInit(Application application) {
        if (application != null) {
            // Only initialises SdkManager with the Application; nothing is enabled or started
            // until init is called.
            SdkManager.getInstance().init(application);
        }
    }


    /**
     * 初始化大数据
     */
    public void init() {
        // The enabled flag is set before startServices runs, the same order build uses.
        getConfigInfo().enabled = true;
        SdkManager.getInstance().startServices();
    }


    /**
     * 设置埋点上报模式
     *
     * @param mode 上报模式
     * @return 配置初始化Api
     */
    public XNPlusConfigApi setUploadUrlMode(XNPlusUploadMode mode) {
        //步骤1、清空已有的
        SdkManager manager = SdkManager.getInstance();
        // Existing entries are cleared first, so repeated calls replace the list instead of adding
        // to it. A null list is left as it is, and setAppendReportUrl creates it.
        Vector<XNUrlBean> urlBeans = manager.urlBeans;
        if (urlBeans != null && urlBeans.size() > 0) {
            manager.urlBeans.clear();
        }
        //步骤2 追加新的
        if (mode == XNPlusUploadMode.MODE_DEBUG) {
            //大数据上报链接
            setAppendReportUrl(XNPlusTag.TAG_BIG_DATA,
                    "http://testrealtimeaidataprobe.example/realtimeaidataprobe/v/v/appname",
                    "http://testnewsdkaidataprobe.example/newsdkaidataprobe/v/v/appname");
            //业务线上报链接
            setAppendReportUrl(XNPlusTag.TAG_BUSINESS,
                    "http://testrealisationaidataprobe.example/realisationaidataprobe", null);
        } else if (mode == XNPlusUploadMode.MODE_RELEASE) {
            //大数据上报链接
            setAppendReportUrl(XNPlusTag.TAG_BIG_DATA,
                    "https://realtimeaidataprobe.example/realtimeaidataprobe/v/v/appname",
                    "https://newsdkaidataprobe.example/newsdkaidataprobe/v/v/appname");
            //业务线上报链接
            setAppendReportUrl(XNPlusTag.TAG_BUSINESS,
                    "https://realisationaidataprobe.example/realisationaidataprobe", null);
        }

        // Debug and release each add two entries: the big-data tag with a real-time and a delayed
        // URL, and the business tag with only a real-time URL. Any other mode, including null,
        // leaves the list empty.
        return this;
    }

    /**
     * 追加业务线的上报地址
     */
    private XNPlusConfigApi setAppendReportUrl(XNPlusTag tag, String reportUrl, String delayReportUrl) {
        // A null tag adds nothing. Otherwise the list is created on first use and the bean is
        // appended, and a null delayed URL is accepted, as for the business tag.
        if (tag != null) {
            SdkManager manager = SdkManager.getInstance();
            XNUrlBean bean = new XNUrlBean(tag.getTag(), reportUrl, delayReportUrl);
            if (manager.urlBeans == null) {
                manager.urlBeans = new Vector<>();
            }
            manager.urlBeans.add(bean);
        }
        return this;
    }
}
