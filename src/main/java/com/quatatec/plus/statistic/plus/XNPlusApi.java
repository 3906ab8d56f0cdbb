/*
 * Turns each tracking call into an XNEventBean with a fixed event type and name, attaches the
 * caller's extra map, and hands it to the EventRecorder singleton together with an upload URL. The
 * URL comes from an XNUrlBean that is looked up once through SdkManager by getTag().getTag() and
 * cached in mXNUrlBean. The event type then picks its real-time or delayed address. Timed events
 * pair a start call with an end call through shared TimeRecorder keys. The device-id getters at
 * the end read the shared DeviceInfo instance and return an empty string on any exception.
 */
package com.quatatec.plus.statistic.plus;

import android.text.TextUtils;

import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.time.TimeRecorder;
import com.quatatec.plus.statistic.bean.XNEventBean;
import com.quatatec.plus.statistic.bean.XNUrlBean;
import com.quatatec.plus.statistic.init.ConfigBean;
import com.quatatec.plus.statistic.init.SdkManager;
import com.quatatec.plus.statistic.upload.EventRecorder;
import com.quatatec.plus.statistic.utils.CommonUtils;
import com.quatatec.plus.statistic.info.DeviceInfo;

import java.util.HashMap;

/**

 * 大数据相关的api
 */

public abstract class XNPlusApi implements  IXNPlus{


    /**
     * 外部响应url
     */
    public XNUrlBean mXNUrlBean;



    @Override
    public final void onShow(String eventName, HashMap<String, Object> hashMap) {
        // An empty or null name is dropped silently: no bean is built and nothing is recorded.
        if (!TextUtils.isEmpty(eventName)) {
            XNEventBean eventBean = new XNEventBean("show", eventName);
            eventBean.putExtra_Event_Map(hashMap);
            // The first argument is false here, while register, login, pay success and ad business
            // pass true.
            EventRecorder.getInstance().record(false, getUrl(eventBean), eventBean);
        }
    }


    @Override
    public final void onClick(String eventName, HashMap<String, Object> hashMap) {
        if (!TextUtils.isEmpty(eventName)) {
            XNEventBean eventBean = new XNEventBean("click", eventName);
            eventBean.putExtra_Event_Map(hashMap);
            EventRecorder.getInstance().record(false, getUrl(eventBean), eventBean);
        }
    }



    @Override
    public final void onRegister(HashMap<String, Object> hashMap) {
        // Unlike show or click, no input is checked, so this always records an event with a fixed
        // type and name.
        XNEventBean eventBean = new XNEventBean("custom", "register");
        eventBean.putExtra_Event_Map(hashMap);
        eventBean.putEvent_name("注册");
        EventRecorder.getInstance().record(true, getUrl(eventBean), eventBean);
    }



    @Override
    public final void onGrand(HashMap<String, Object> hashMap) {
        // When phone-state access is granted, the network type is read again and stored on the
        // shared DeviceInfo, but only if SdkManager already holds a config; the config itself is
        // not otherwise used.
        if (CommonUtils.hasPhoneState()) {
            String networkType = CommonUtils.getNetworkType(true);
            Logger2.log("读取手机phone授权之后 网络类型是" + networkType);
            ConfigBean config = SdkManager.getInstance().getConfig();
            if (null!=config){
                DeviceInfo.Holder.INSTANCE.networkType = networkType;
            }
        }
        // The grant event is recorded whether or not the permission check passed.
        XNEventBean eventBean = new XNEventBean("grant", "app_grant");
        eventBean.putEvent_name("授权");
        eventBean.putExtra_Event_Map(hashMap);
        EventRecorder.getInstance().record(false, getUrl(eventBean), eventBean);
    }



    @Override
    public final void onLogin(HashMap<String, Object> hashMap) {
        XNEventBean eventBean = new XNEventBean("custom", "login");
        eventBean.putExtra_Event_Map(hashMap);
        eventBean.putEvent_name("登录");
        EventRecorder.getInstance().record(true, getUrl(eventBean), eventBean);
    }


    @Override
    public final void onPaySuccess(float amount, HashMap<String, Object> extraEventMap) {
        // A null map is replaced so the amount can always be added. A non-null map belongs to the
        // caller, who will find the pay_success_amount entry in it after the call, overwriting any
        // earlier value under that key.
        if (extraEventMap == null) {
            extraEventMap = new HashMap<>();
        }
        extraEventMap.put("pay_success_amount", amount);
        XNEventBean eventBean = new XNEventBean("custom", "pay_success");
        eventBean.putExtra_Event_Map(extraEventMap);
        eventBean.putEvent_name("支付成功");
        EventRecorder.getInstance().record(true, getUrl(eventBean), eventBean);
    }



    @Override
    public final void onSlide(String eventName, HashMap<String, Object> hashMap) {
        if (!TextUtils.isEmpty(eventName)) {
            XNEventBean eventBean = new XNEventBean("slide", eventName);
            eventBean.putExtra_Event_Map(hashMap);
            EventRecorder.getInstance().record(false, getUrl(eventBean), eventBean);
        }
    }


    @Override
    public final void onMonitorStart(String moduleName) {
        if (!TextUtils.isEmpty(moduleName)) {
            // The timer key is prefixed, so module "home" is timed under "monitorhome";
            // onMonitorEnd must build the same key to stop it.
            TimeRecorder.start("monitor" + moduleName);
        }
    }

    @Override
    public final void onMonitorEnd(String moduleName, HashMap<String, Object> hashMap) {
        if (!TextUtils.isEmpty(moduleName)) {
            XNEventBean eventBean = new XNEventBean("monitor", "monitor_end");
            eventBean.putModule_name(moduleName);
            // Stops the timer started by onMonitorStart for the same module name and stores the
            // result as the loading time.
            eventBean.putLoading_time(TimeRecorder.stop("monitor" + moduleName));
            eventBean.putExtra_Event_Map(hashMap);
            EventRecorder.getInstance().record(false, getUrl(eventBean), eventBean);
        }
    }



    @Override
    public final void onViewPageStart(String pageId) {
        // The page id is used as the key as it stands, with no empty check, and onViewPageEnd
        // stops that same key.
        TimeRecorder.start(pageId);
    }

    @Override
    public final void onViewPageEnd(String pageId, String sourcePageId, HashMap<String, Object> hashMap) {

        if (!TextUtils.isEmpty(pageId)) {
            XNEventBean eventBean = new XNEventBean("viewpage", "page_end");
            eventBean.putPage_id(pageId);
            // The source page id is attached as passed, even if empty or null; only pageId is
            // checked.
            eventBean.putSource_page_id(sourcePageId);
            eventBean.putBrowse_time(TimeRecorder.stop(pageId));
            eventBean.putExtra_Event_Map(hashMap);
            EventRecorder.getInstance().record(false, getUrl(eventBean), eventBean);
        }
    }


    @Override
    public final void onCustom(String eventName, HashMap<String, Object> hashMap) {
        if (!TextUtils.isEmpty(eventName)) {
            XNEventBean eventBean = new XNEventBean("custom", eventName);
            eventBean.putExtra_Event_Map(hashMap);
            EventRecorder.getInstance().record(false, getUrl(eventBean), eventBean);
        }
    }

    @Override
    public final void onAdBusiness(String eventType, String eventName, String eventLabel, HashMap<String, Object> extraEventMap) {
        // Both type and name are required here, because the caller supplies the event type instead
        // of a fixed one.
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(eventName)) {
            return;
        }
        XNEventBean eventBean = new XNEventBean(eventType, eventName);
        eventBean.putEvent_name(eventLabel);
        eventBean.putExtra_Event_Map(extraEventMap);
        // Always sends to the real-time URL and skips the type-based choice made in getUrl.
        EventRecorder.getInstance().record(true, getRealUrl(), eventBean);
    }


    @Override
    public final void onAdRequest(HashMap<String, Object> business) {
        // A null or empty business map skips the ad event entirely, and the same holds for the
        // three ad methods below.
        if (business!=null && business.size()>0){
            XNEventBean eventBean = new XNEventBean("advert", "ad_request");
            eventBean.putExtra_Event_Map(business);
            EventRecorder.getInstance().record(false, getUrl(eventBean), eventBean);
        }
    }

    @Override
    public final void onAdRequestResult(HashMap<String, Object> business) {
        if (business!=null && business.size()>0){
            XNEventBean eventBean = new XNEventBean("advert", "ad_request_result");
            eventBean.putExtra_Event_Map(business);
            EventRecorder.getInstance().record(false, getUrl(eventBean), eventBean);
        }
    }

    @Override
    public final void onAdShow(HashMap<String, Object> business) {
        if (business!=null && business.size()>0){
            XNEventBean eventBean = new XNEventBean("advert", "ad_show");
            eventBean.putExtra_Event_Map(business);
            EventRecorder.getInstance().record(false, getUrl(eventBean), eventBean);
        }
    }

    @Override
    public final void onAdClick(HashMap<String, Object> business) {
        if (business!=null && business.size()>0){
            XNEventBean eventBean = new XNEventBean("advert", "ad_click");
            eventBean.putExtra_Event_Map(business);
            EventRecorder.getInstance().record(false, getUrl(eventBean), eventBean);
        }
    }


    /**
     * Resolves and caches the XNUrlBean the same way as getUrl, but does not catch lookup
     * exceptions. Returns its real-time URL, or null when the tag or bean is missing.
     */
    private String getRealUrl(){
        if (getTag() == null){
            return null;
        }
        if (mXNUrlBean == null){
            mXNUrlBean = SdkManager.getInstance().getUrlBeanByTag(getTag().getTag());
        }
        if (mXNUrlBean == null){
            return null;
        }
        return mXNUrlBean.getRealTimeUrl();
    }

    /**
     * Returns null when there is no tag or no matching URL bean. The bean is looked up once and
     * cached in mXNUrlBean, so later changes to SdkManager's URL list, such as setUploadUrlMode
     * clearing it, do not reach an instance that has already cached one.
     */
    private String getUrl(XNEventBean bean){
        if (getTag() == null){
            return null;
        }
        if (mXNUrlBean==null){
            try {
                mXNUrlBean = SdkManager.getInstance().getUrlBeanByTag(getTag().getTag());
            }catch (Exception e){
                // A failing lookup is printed and treated like a missing bean, so the next call
                // tries the lookup again.
                e.printStackTrace();
                mXNUrlBean = null;
            }
        }
        if (mXNUrlBean == null){
            return null;
        }
        // CommonUtils.isRealTime decides from the event type: a type it marks as real-time gets
        // getRealTimeUrl, and any other type gets getDelayTimeUr.
        boolean realTime = CommonUtils.isRealTime(false,bean.getEvent_type());
        if (realTime){
            return mXNUrlBean.getRealTimeUrl();
        }else {
            return mXNUrlBean.getDelayTimeUr();
        }
    }



    /**
     * Any exception from DeviceInfo becomes an empty string, as in the other id getters below.
     */
    public final String getUuid() {
        try {
            return DeviceInfo.Holder.INSTANCE.getUuid();
        } catch (Exception unused) {
            return "";
        }
    }

    public final String getCdid() {
        try {
            return DeviceInfo.Holder.INSTANCE.cdid;
        } catch (Exception unused) {
            return "";
        }
    }

    public final String getOaid() {
        try {
            return DeviceInfo.Holder.INSTANCE.oaid;
        } catch (Exception unused) {
            return "";
        }
    }

    public final String getSmDeviceId() {
        try {
            return DeviceInfo.Holder.INSTANCE.smDeviceId;
        } catch (Exception unused) {
            return "";
        }
    }

    public final String getXNDeviceId() {
        try {
            DeviceInfo deviceInfo = DeviceInfo.Holder.INSTANCE;
            // 首次获取时生成设备ID
            if (TextUtils.isEmpty(deviceInfo.xnDeviceId)) {
                // The generated id is stored on the shared DeviceInfo, so later calls return the
                // same value instead of generating a new one.
                deviceInfo.xnDeviceId = CommonUtils.createXNDeviceId();
            }
            return deviceInfo.xnDeviceId;
        } catch (Exception unused) {
            return "";
        }
    }


}
