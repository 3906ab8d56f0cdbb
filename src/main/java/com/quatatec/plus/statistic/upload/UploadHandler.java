/*
 * Runs one upload pass per message on the background thread. Each pass loads every stored event
 * for the message's URL and decides whether to send them. It builds a JSON body of common device
 * and app parameters plus the events, posts it with OkHttp, and deletes the sent rows only when
 * the server reports success. The message what acts as a mode: 0 waits for 30 stored events, any
 * other value sends whatever is stored, and 2 also marks a retry that is not retried again. Device
 * identifiers are read lazily and cached back into the shared DeviceInfo holder, so later passes
 * reuse them.
 */
package com.quatatec.plus.statistic.upload;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.quatatec.plus.statistic.callback.CallbackRegistry;
import com.quatatec.plus.statistic.util.DateUtil;
import com.quatatec.plus.statistic.util.IdUtils;
import com.quatatec.plus.statistic.util.JsonUtils;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.bean.XNCommonParams;
import com.quatatec.plus.statistic.bean.XNResponse;
import com.quatatec.plus.statistic.db.bean.XNDBEventBean;
import com.quatatec.plus.statistic.db.database.XNDBEventDatabase;
import com.quatatec.plus.statistic.init.SdkManager;
import com.quatatec.plus.statistic.observer.AddParametersCallBack;
import com.quatatec.plus.statistic.tools.CommonUtils;
import com.quatatec.plus.statistic.tools.DeviceUtils;
import com.quatatec.plus.statistic.net.HttpClient;
import com.quatatec.plus.statistic.info.AppInfoHolder;
import com.quatatec.plus.statistic.info.DeviceInfo;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadHandler extends Handler {

    /**
     * Kept so the handler can reach the thread's handler to drop duplicate messages and can
     * re-enqueue a retry.
     */
    public final EventThread thread;


    public UploadHandler(EventThread thread, Looper looper) {
        super(looper);
        this.thread = thread;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg == null || msg.obj == null) return;

        // Pending messages with the same flag and URL object are dropped, since this pass already
        // sends everything stored for the URL.
        if (thread.handler != null) {
            thread.handler.removeMessages(msg.what, msg.obj);
        }

        String uploadUrl = msg.obj.toString();


        List<XNDBEventBean> eventDBBeans = null;
        try {
            // A query failure leaves the list null, and the next check treats that the same as an
            // empty table.
            eventDBBeans = XNDBEventDatabase.getInstance().getXNEventsDao().queryEvents(uploadUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (eventDBBeans == null || eventDBBeans.size() == 0) {
            Logger2.info("准备发送数据，但从数据库读取的条数为0，不执行上报！" + uploadUrl);
            return;
        }

        // A regular message (what == 0) uploads only once 30 events are stored
        if (msg.what == 0 && eventDBBeans.size() < 30) {
            Logger2.info("准备发送数据，但只有" + eventDBBeans.size() + "条，不满足30条上报条件，不执行上报！" + uploadUrl);
            return;
        }


        // With 12 stored events this point is reached only when what is 1 or 2; with what 0 the
        // pass needs at least 30.
        Logger2.info("准备发送数据，一共" + eventDBBeans.size() + "条，开始上报！" + uploadUrl);


        // Key events are sent with the full set of common parameters
        boolean hasStart = false;
        // One qualifying event anywhere in the batch is enough, so the loop stops at the first
        // match.
        for (XNDBEventBean eventDBBean : eventDBBeans) {
            if (eventDBBean == null) continue;
            String eventCode = eventDBBean.getEvent_code();
            String eventType = eventDBBean.getEvent_type();
            if ("start".equals(eventType)
                    || "install".equals(eventType)
                    || "grant".equals(eventType)
                    || ("custom".equals(eventType) && (
                    "login".equals(eventCode)
                            || "register".equals(eventCode)
                            || "pay_status".equals(eventCode)
                            || "pay_success".equals(eventCode)
            ))) {
                hasStart = true;
                break;
            }
        }

        // Registered callbacks all write into one shared map, and a later callback overwrites an
        // earlier one's key; the map is then merged into every event.
        HashMap<String, Object> callBackParams = new HashMap<>();
        CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
        if (callbackRegistry.callbacks != null && callbackRegistry.callbacks.size() > 0) {
            for (AddParametersCallBack back : callbackRegistry.callbacks) {
                if (back != null) back.onAddEventParameters(callBackParams);
            }
        }

        XNCommonParams common;
        // The full branch adds screen size, SIM operator, IMEI, Android id, device ids, MAC,
        // serial and manufacturer on top of the fields the short branch also sends.
        if (hasStart) {
            common = new XNCommonParams();
            common.setScreen_height("" + DeviceInfo.DeviceInfoHolder.info.screenHeight);
            common.setScreen_width("" + DeviceInfo.DeviceInfoHolder.info.screenWidth);
            common.setUpload_time(DateUtil.format(System.currentTimeMillis()));
            common.setOs_system("1");
            common.setOs_version(DeviceUtils.getOsVersion());
            common.setApp_version(AppInfoHolder.appInfo.config.appVersion);
            common.setPhone_model(DeviceUtils.getPhoneModel());
            common.setSdk_version("1.0.1.001");
            common.setMarket_name(AppInfoHolder.appInfo.config.marketName);
            DeviceInfo simNameInfo = DeviceInfo.DeviceInfoHolder.info;
            // Values missing from the shared DeviceInfo are fetched and stored back into it, so
            // later passes skip the lookup.
            if (TextUtils.isEmpty(simNameInfo.simOperatorName)) {
                simNameInfo.simOperatorName = CommonUtils.getSimOperatorName(SdkManager.getInstance().context);
            }
            common.setSim_operator_name(simNameInfo.simOperatorName);
            DeviceInfo simIdInfo = DeviceInfo.DeviceInfoHolder.info;
            if (TextUtils.isEmpty(simIdInfo.simOperatorId)) {
                simIdInfo.simOperatorId = CommonUtils.getSimOperatorId(SdkManager.getInstance().context);
            }
            common.setSim_operator_id(simIdInfo.simOperatorId);
            DeviceInfo imeiInfo = DeviceInfo.DeviceInfoHolder.info;
            // The encoded imei is derived from imeiOriginal, fetching that first if needed; an
            // empty encoding is stored as null.
            if (TextUtils.isEmpty(imeiInfo.imei)) {
                if (TextUtils.isEmpty(imeiInfo.imeiOriginal)) {
                    imeiInfo.imeiOriginal = CommonUtils.getImei(SdkManager.getInstance().context);
                }
                imeiInfo.imei = IdUtils.encode(imeiInfo.imeiOriginal);
                if (TextUtils.isEmpty(imeiInfo.imei)) {
                    imeiInfo.imei = null;
                }
            }
            common.setImei(imeiInfo.imei);
            DeviceInfo imeiOriginalInfo = DeviceInfo.DeviceInfoHolder.info;
            if (TextUtils.isEmpty(imeiOriginalInfo.imeiOriginal)) {
                imeiOriginalInfo.imeiOriginal = CommonUtils.getImei(SdkManager.getInstance().context);
            }
            common.setImei_original(imeiOriginalInfo.imeiOriginal);
            common.setAndroid_id(DeviceInfo.DeviceInfoHolder.info.androidId);
            common.setProduct_name(AppInfoHolder.appInfo.config.productName);
            common.setApp_id(AppInfoHolder.appInfo.config.appId);
            common.setUuid(DeviceInfo.DeviceInfoHolder.info.getUuid());
            common.setOld_uuid(DeviceUtils.getOldUuid());
            common.setOaid(DeviceInfo.DeviceInfoHolder.info.oaid);
            DeviceInfo localIdInfo = DeviceInfo.DeviceInfoHolder.info;
            if (TextUtils.isEmpty(localIdInfo.localDeviceId)) {
                localIdInfo.localDeviceId = CommonUtils.getLocalDeviceId();
            }
            common.setLocal_device_id(localIdInfo.localDeviceId);
            common.setSm_device_id(DeviceInfo.DeviceInfoHolder.info.smDeviceId);
            common.setCdid(DeviceInfo.DeviceInfoHolder.info.cdid);
            common.setMac(DeviceInfo.DeviceInfoHolder.info.mac);
            common.setSerial_number(Build.SERIAL);
            common.setXnid(DeviceInfo.DeviceInfoHolder.info.xnid);
            common.setManufacturer(Build.MANUFACTURER);
            String brand = Build.BRAND;
            common.putExtraString("brand", brand == null ? "UnKnown" : brand.trim());
            common.putExtraString("package_name", AppInfoHolder.appInfo.config.packageName);
            DeviceInfo oldUuidInfo = DeviceInfo.DeviceInfoHolder.info;
            if (TextUtils.isEmpty(oldUuidInfo.oldUuidInner)) {
                oldUuidInfo.oldUuidInner = CommonUtils.getOldUuidInner(oldUuidInfo.oaid);
            }
            common.putExtraString("old_uuid_inner", oldUuidInfo.oldUuidInner);
        } else {
            // Batches without key events send only the app, uuid, OS, version, market and package
            // fields.
            common = new XNCommonParams();
            common.setProduct_name(AppInfoHolder.appInfo.config.productName);
            common.setApp_id(AppInfoHolder.appInfo.config.appId);
            common.setUuid(DeviceInfo.DeviceInfoHolder.info.getUuid());
            common.setOld_uuid(DeviceUtils.getOldUuid());
            common.setOs_system("1");
            common.setOs_version(DeviceUtils.getOsVersion());
            common.setPhone_model(DeviceUtils.getPhoneModel());
            common.setApp_version(AppInfoHolder.appInfo.config.appVersion);
            common.setSdk_version("1.0.1.001");
            common.setMarket_name(AppInfoHolder.appInfo.config.marketName);
            String brand = Build.BRAND;
            common.putExtraString("brand", brand == null ? "UnKnown" : brand.trim());
            common.putExtraString("package_name", AppInfoHolder.appInfo.config.packageName);
            DeviceInfo oldUuidInfo = DeviceInfo.DeviceInfoHolder.info;
            if (TextUtils.isEmpty(oldUuidInfo.oldUuidInner)) {
                oldUuidInfo.oldUuidInner = CommonUtils.getOldUuidInner(oldUuidInfo.oaid);
            }
            common.putExtraString("old_uuid_inner", oldUuidInfo.oldUuidInner);
            common.setXnid(DeviceInfo.DeviceInfoHolder.info.xnid);
        }
        // The params object is serialized with Gson and then reparsed into a JSONObject so it can
        // be nested under common.
        String commonParams = JsonUtils.gson.toJson(common);


        JSONObject bodyObject = new JSONObject();

        try {
            JSONObject commonObject = JsonUtils.toJsonObject(commonParams);
            bodyObject.put("common", commonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray eventsObject = new JSONArray();
        // Each stored event string becomes a JSON object. Rows with a null or empty event string
        // are skipped here, yet they are still deleted after a successful upload.
        for (XNDBEventBean eventDBBean : eventDBBeans) {
            if (eventDBBean == null) continue;
            String eventString = eventDBBean.getEvent();
            if (TextUtils.isEmpty(eventString)) continue;
            JSONObject eventObject = JsonUtils.toJsonObject(eventString);
            JSONObject extra_event_map;
            try {
                // An event without extra_event_map makes get throw, which falls through to a fresh
                // empty map.
                extra_event_map = (JSONObject) eventObject.get("extra_event_map");
            } catch (JSONException e) {
                extra_event_map = null;
                e.printStackTrace();
            }
            if (extra_event_map == null) extra_event_map = new JSONObject();
            try {
                // Callback params fill only keys the event lacks: an event map {channel: a} merged
                // with {channel: b, user: u} yields {channel: a, user: u}.
                extra_event_map = EventThread.mergeParams(callBackParams, extra_event_map);
                eventObject.put("extra_event_map", extra_event_map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            eventsObject.put(eventObject);
        }

        try {
            bodyObject.put("events", eventsObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body has the shape {common: {...}, events: [...]}.
        String sendData = bodyObject.toString();

        XNResponse response = null;
        HttpClient client = HttpClient.getInstance();
        // If the client is not available, no request is made and the null response below leads to
        // a retry.
        if (client.isAvailable()) {
            Logger2.info("发送数据是 sendData   = " + sendData);
            RequestBody requestBody = RequestBody.create(HttpClient.JSON, sendData);
            Request request = new Request.Builder()
                    .url(uploadUrl)
                    .post(requestBody)
                    .build();
            // try-with-resources closes the OkHttp response; a network error or a missing body
            // ends in the catch and leaves response null.
            try (Response requestResponse = client.getOkHttpClient().newCall(request).execute()) {
                String sendResult = requestResponse.body().string();
                Logger2.debug("发送结果是 sendResult = " + sendResult);
                response = JsonUtils.fromJson(sendResult, XNResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.info("发送结果是 sendResult = " + e.toString());
                response = null;
            }
        }

        // A failed upload is retried after 3 seconds, unless it already was a retry
        if (response == null || !response.isSuccess()) {
            // In both cases the events stay in the database; after a failed retry they wait for
            // the next message for this URL.
            if (msg.what != 2) thread.enqueue(uploadUrl, 2, 3000);
            return;
        }

        try {
            // Only the rows read at the start of this pass are deleted, so events recorded during
            // the request remain for the next pass.
            XNDBEventDatabase.getInstance().getXNEventsDao().delete(eventDBBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
