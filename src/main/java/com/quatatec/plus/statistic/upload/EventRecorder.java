/*
 * Accepts analytics events, stores each one in the local event database under its upload URL, and
 * then asks the single background upload thread to process that URL. An event is always stored
 * before any upload is scheduled, so it survives even when no upload is triggered. The thread
 * later reads all stored events for the URL and sends them together.
 */
package com.quatatec.plus.statistic.upload;

import android.text.TextUtils;
import android.util.Log;

import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.bean.XNEventBean;
import com.quatatec.plus.statistic.db.bean.XNDBEventBean;
import com.quatatec.plus.statistic.db.database.XNDBEventDatabase;
import com.quatatec.plus.statistic.tools.CommonUtils;
import com.quatatec.plus.statistic.info.DeviceInfo;

public final class EventRecorder {

    public static volatile EventRecorder instance;

    public EventThread eventThread;


    public static EventRecorder getInstance() {
        if (instance == null) {
            synchronized (EventRecorder.class) {
                if (instance == null) {
                    instance = new EventRecorder();
                }
            }
        }

        return instance;
    }

    public void record(boolean isRealTime, String uploadUrl, XNEventBean eventBean) {
        if(eventBean == null || TextUtils.isEmpty(eventBean.getEvent_code())){
            Logger2.error("新增一个埋点，但埋点数据为空！");
            return;
        }

        if(TextUtils.isEmpty(uploadUrl)){
            Logger2.error("新增一个埋点，但上报地址为空！");
            return;
        }

        XNDBEventBean eventBeanDB = new XNDBEventBean(uploadUrl, eventBean.getEvent_type(), eventBean.getEvent_code(), eventBean.toJsonString());
        // A storage failure is only printed and scheduling still goes ahead, so the upload pass
        // sends whatever the database already holds for this URL.
        try {
            XNDBEventDatabase.getInstance().getXNEventsDao().insert(eventBeanDB);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Logger2.isDebug) Log.d(">>>XNPlus ", "新增一个埋点，插入数据库！" + eventBean.toJsonString());

        // Without a uuid the event stays in the database and is picked up by a later upload pass
        // for the same URL.
        if(TextUtils.isEmpty(DeviceInfo.DeviceInfoHolder.info.getUuid())){
            Logger2.error("新增一个埋点，但uuid为空！因此本次不进行上报，只插入本地数据库！");
            return;
        }

        boolean isNeedUploadNow = CommonUtils.needUpload(isRealTime, eventBean.getEvent_type());

        // Flag 1 asks for an upload whatever the number of stored events; flag 0 lets the handler
        // wait until 30 events are stored.
        getEventThread().enqueue(uploadUrl, isNeedUploadNow ? 1 : 0, 0);
    }


    /**
     * Synchronized so that concurrent callers share one lazily created thread.
     */
    public final synchronized EventThread getEventThread() {
        if (eventThread == null) {
            eventThread = new EventThread("xnPlusHandlerThread");
        }
        return eventThread;
    }

}
