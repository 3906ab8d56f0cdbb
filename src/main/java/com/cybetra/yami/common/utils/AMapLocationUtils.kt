/*
 * Wraps an AMap location client set up for a single battery-saving sign-in fix, and hands each
 * result to shared preferences, the event bus and an optional caller listener. Callers build an
 * instance through the companion factories, then call a start overload, which stores the listener
 * and reject callback before the core startLocation runs. A cached fix with a non-empty city,
 * shared by all instances through the companion, is replayed at once instead of querying the
 * client. Otherwise the client runs in background mode with a notification, and each callback then
 * turns that mode off and unregisters the listener.
 */
package com.cybetra.yami.common.utils

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.PermissionUtils
import com.quatatec.plus.statistic.location.GpsUtils
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.gift2.GsonUtil
import com.cybetra.yami.R
import java.lang.ref.WeakReference

/**
 * 封装 application 的定位 SDK 操作
 */
class AMapLocationUtils(activity: Activity) : AMapLocationListener {
    var mLocationClient: AMapLocationClient? = null
    /**
     * Held weakly so this helper does not keep the activity alive; startLocation does nothing at
     * all once the activity has been collected.
     */
    var mActivityReference: WeakReference<Activity>?
    val mContext = activity.applicationContext
    private var notificationManager: NotificationManager? = null
    private val NOTIFICATION_CHANNEL_NAME = "BackgroundLocation"
    /**
     * Per instance, so each new instance registers the channel again on its first background
     * start.
     */
    var isCreateChannel: Boolean = false
    var mAMapLocationListener: AMapLocationListener? = null
    var onRejectListener: OnRejectListener? = null

    init {
        mActivityReference = WeakReference<Activity>(activity)
        //初始化定位
        mLocationClient = AMapLocationClient(mContext.applicationContext)
        //设置定位回调监听
        mLocationClient?.setLocationListener(this)
        //初始化AMapLocationClientOption对象
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        // One fix per start, so every request needs a fresh startLocation call.
        mLocationOption.isOnceLocation = true
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mLocationClient?.setLocationOption(mLocationOption)
    }

    /**
     * On API 26 and above it fetches the manager lazily and creates a channel keyed by the package
     * name, once per instance. Below that it uses the channel-less builder.
     */
    private fun buildNotification(): Notification? {
        val builder: Notification.Builder
        val notification: Notification?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            val channelId = mContext.getPackageName()
            if (!isCreateChannel) {
                val notificationChannel = NotificationChannel(
                    channelId, NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.enableLights(true)
                notificationChannel.setLightColor(Color.BLUE)
                notificationChannel.setShowBadge(true)
                notificationManager?.createNotificationChannel(notificationChannel)
                isCreateChannel = true
            }
            builder = Notification.Builder(mContext.applicationContext, channelId)
        } else
            builder = Notification.Builder(mContext.applicationContext)
        builder.setSmallIcon(R.mipmap.iv_launcher)
            .setContentTitle("双鱼")
            .setContentText("正在后台运行")
            .setWhen(System.currentTimeMillis())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) notification = builder.build()
        else
            notification = builder.getNotification()
        return notification
    }



    /**
     * Order of checks: a cached city fix wins, then the activity must still exist, then location
     * services and permissions decide between a real request and the reject path.
     */
    fun startLocation() {
        // The replay goes through onLocationChanged, so it also writes preferences, posts the
        // event and calls onDestroy.
        if (null != lastLocation && !TextUtils.isEmpty(lastLocation?.city))
            this.onLocationChanged(lastLocation!!)
        else {
            if (mActivityReference != null && mActivityReference?.get() != null) {
                // All three permissions must be granted, READ_PHONE_STATE included; missing any
                // one takes the reject path.
                val hasPermission = PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                if ((GpsUtils.isGpsEnabled(mContext) || GpsUtils.isLocationEnabled(mContext)) && hasPermission) {
                    // Registered again because onDestroy unregisters this listener after every
                    // callback.
                    mLocationClient?.setLocationListener(this)
                    // 2001 is the notification id passed with the notification for background
                    // mode.
                    mLocationClient?.enableBackgroundLocation(2001, buildNotification())
                    mLocationClient?.startLocation()
                }else {
                    // The reject callback runs first, then event-bus message 8 is sent.
                    if (onRejectListener != null) onRejectListener?.onRejected()
                    showPermissionEnabledNotify(1)
                }
            }
        }

    }


    /**
     * Preferences and the event are only written when the fix has a city; the cache and the caller
     * listener get every fix.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        LogUtils.log("LocationChanged "+aMapLocation.city)
        if (!TextUtils.isEmpty(aMapLocation.city)) {
            val locationMap: MutableMap<String,String> = HashMap<String,String>()
            locationMap.put("city", aMapLocation.city)
            locationMap.put("district", aMapLocation.district)
            locationMap.put("street", aMapLocation.street)
            // Coordinates are stored as decimal strings inside a JSON map under the
            // "location_ingo" key.
            locationMap.put("longitude", aMapLocation.longitude.toString())
            locationMap.put("latitude", aMapLocation.latitude.toString())
            SpHelper.putString(mContext, "location_ingo", GsonUtil.toJson(locationMap))
            SpHelper.putString(
                mContext, "extra_location_city",
                aMapLocation.city
            )
            SpHelper.putString(
                mContext,
                "extra_location_city_code", aMapLocation.cityCode
            )
            EventBusUtils.post("ON_RECEIVE_LOCATION_CHANGE", aMapLocation)
        }
        // A fix without a city still replaces the cache, so the next start queries the client
        // again rather than replaying.
        lastLocation = aMapLocation
        mAMapLocationListener?.onLocationChanged(aMapLocation)
        // Every callback, including a replayed one, stops background mode and unregisters this
        // listener; a later start on this instance registers it again.
        onDestroy(lastLocation)
    }

    /**
     * 停止后台定位并注销定位监听
     */
    fun onDestroy(maMapLocation: AMapLocation?) {
        mLocationClient?.disableBackgroundLocation(true)
        mLocationClient?.unRegisterLocationListener(this)
    }

    fun startLocation(
        aMapLocationListener: AMapLocationListener
    ) {
        this.startLocation(aMapLocationListener, null)
    }

    fun requestLocation(aMapLocationListener: AMapLocationListener) = startLocation(aMapLocationListener)

    fun startLocationWithCallbacks(aMapLocationListener: AMapLocationListener, onRejectListener: OnRejectListener) =
        startLocation(aMapLocationListener, onRejectListener)

    /**
     * Overwrites both callbacks each time; passing null clears them, and later results then reach
     * only preferences and the event bus.
     */
    fun startLocation(aMapLocationListener: AMapLocationListener?,onRejectListener: OnRejectListener?) {
        mAMapLocationListener = aMapLocationListener
        this.onRejectListener = onRejectListener
        startLocation()
    }

    /**
     * Type 1 sends event code 8 with empty text; type 2 sends code 3 with a permission prompt; any
     * other value sends nothing.
     */
    private fun showPermissionEnabledNotify(type: Int) {
        when (type) {
            1 -> EventBusUtils.sendMessage(
                8,
                ""
            )

            2 -> EventBusUtils.sendMessage(
                3,
                "双鱼需要获您的位置权限"
            )
        }
    }

    fun interface OnRejectListener {
        fun onRejected()
    }

    companion object {
        /**
         * Volatile because client callbacks and callers may read and write the cache from
         * different threads.
         */
        @Volatile
        var lastLocation: AMapLocation? = null
        /**
         * Each call builds a new client; getInstance, with and setActivityReference all return
         * fresh instances the same way.
         */
        fun create(activity: Activity): AMapLocationUtils {
            return AMapLocationUtils(activity)
        }

        fun getInstance(activity: Activity) = create(activity)

        fun with(activity: Activity) = create(activity)

        fun setActivityReference(activity: Activity) = create(activity)

        val location: AMapLocation?
            get() = lastLocation
    }
}
