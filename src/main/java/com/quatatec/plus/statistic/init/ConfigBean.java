/*
 * Mutable holder of configuration values whose fields are all public. The getters return the
 * fields unchanged, except getDeviceId. On first use with a null or empty deviceId, getDeviceId
 * fetches one from CommonUtils.getDeviceId(true) and stores it, so later calls reuse it.
 */
package com.quatatec.plus.statistic.init;

import android.text.TextUtils;

import com.quatatec.plus.statistic.core.CommonUtils;

import java.util.List;

public final class ConfigBean {

    public String prefix = "";
    public String suffix = "";
    public boolean enabled = false;
    public List<Class> classes;

    public String url;
    public String deviceId;
    public String pageName;
    public String eventName;
    public String title;

    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = CommonUtils.getDeviceId(true);
        }
        return deviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getPageName() {
        return pageName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getTitle() {
        return title;
    }
}
